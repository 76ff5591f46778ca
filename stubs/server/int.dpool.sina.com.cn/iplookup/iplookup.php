{"ret":1,"country":"中国","province":"广东","city":"广州"}
