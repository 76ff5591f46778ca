if(window.IPCallBack) {IPCallBack({"ip":"127.0.0.1","pro":"四川省","city":"成都市"});}
