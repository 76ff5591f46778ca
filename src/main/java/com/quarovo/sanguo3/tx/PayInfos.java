/*
 * Holds three parallel, statically built tables of 32 pay-info argument objects, one array for
 * each adapter type from com.quarovo.pay. The rows line up by position: the row at index i in each
 * array carries the string id i+1 and the same second value, so the three arrays describe one
 * shared list of items in each adapter's argument format. There are no methods here; other code in
 * the package reads the arrays directly, and every object is created once, when the class is
 * initialised.
 */
package com.quarovo.sanguo3.tx;

import com.quarovo.pay.MobilePayAdapter;
import com.quarovo.pay.TelecomPayAdapter;
import com.quarovo.pay.UnicomPayAdapter;

/**
 * Declares no constructor, fields of its own state, or methods, and only holds the package-private
 * static arrays below; classes in the same package reach them directly because none of them is
 * private or final.
 */
public class PayInfos {

	/**
	 * Each row passes the id, a second string value, a zero-padded three-digit code that matches
	 * the id, and the flag true, which is the same in all 32 rows. For example, index 7 is built
	 * as ("8", "25", "008", true). The ids run from 1 through 32 with no gaps, so id n sits at
	 * index n - 1.
	 */
	static MobilePayAdapter.MobilePayInfoArgs[] ydInfoArgs = {
			new MobilePayAdapter.MobilePayInfoArgs("1", "2", "001",
					true),
			new MobilePayAdapter.MobilePayInfoArgs("2", "5", "002",
					true),
			new MobilePayAdapter.MobilePayInfoArgs("3", "10", "003",
					true),
			new MobilePayAdapter.MobilePayInfoArgs("4", "20", "004", true),
			new MobilePayAdapter.MobilePayInfoArgs("5", "5", "005", true),
			new MobilePayAdapter.MobilePayInfoArgs("6", "10", "006", true),
			new MobilePayAdapter.MobilePayInfoArgs("7", "20", "007", true),
			new MobilePayAdapter.MobilePayInfoArgs("8", "25", "008", true),
			new MobilePayAdapter.MobilePayInfoArgs("9", "2", "009", true),
			new MobilePayAdapter.MobilePayInfoArgs("10", "4", "010", true),
			new MobilePayAdapter.MobilePayInfoArgs("11", "4", "011", true),
			new MobilePayAdapter.MobilePayInfoArgs("12", "4", "012", true),
			new MobilePayAdapter.MobilePayInfoArgs("13", "8", "013", true),
			new MobilePayAdapter.MobilePayInfoArgs("14", "8", "014", true),
			new MobilePayAdapter.MobilePayInfoArgs("15", "8", "015", true),
			new MobilePayAdapter.MobilePayInfoArgs("16", "2", "016", true),
			new MobilePayAdapter.MobilePayInfoArgs("17", "12", "017", true),
			new MobilePayAdapter.MobilePayInfoArgs("18", "24", "018", true),
			new MobilePayAdapter.MobilePayInfoArgs("19", "12", "019", true),
			new MobilePayAdapter.MobilePayInfoArgs("20", "10", "020", true),
			new MobilePayAdapter.MobilePayInfoArgs("21", "30", "021", true),
			new MobilePayAdapter.MobilePayInfoArgs("22", "8", "022", true),
			new MobilePayAdapter.MobilePayInfoArgs("23", "2", "023", true),
			new MobilePayAdapter.MobilePayInfoArgs("24", "4", "024", true),
			new MobilePayAdapter.MobilePayInfoArgs("25", "10", "025", true),
			new MobilePayAdapter.MobilePayInfoArgs("26", "2", "026", true),
			new MobilePayAdapter.MobilePayInfoArgs("27", "8", "027", true),
			new MobilePayAdapter.MobilePayInfoArgs("28", "12", "028", true),
			new MobilePayAdapter.MobilePayInfoArgs("29", "15", "029", true),
			new MobilePayAdapter.MobilePayInfoArgs("30", "19", "030", true),
			new MobilePayAdapter.MobilePayInfoArgs("31", "10", "031", true),
			new MobilePayAdapter.MobilePayInfoArgs("32", "2", "032", true) };

	/**
	 * Mirrors ydInfoArgs row for row, with the same id, second value and three-digit code, but
	 * this constructor takes no boolean. If a row here is changed without the matching row in the
	 * other two arrays, the tables disagree for that id. For instance, id "21" uses second value
	 * "30" and code "021" both here and in ydInfoArgs.
	 */
	static UnicomPayAdapter.UnicomPayInfoArgs[] ltInfoArgs = {
			new UnicomPayAdapter.UnicomPayInfoArgs("1", "2", "001"),
			new UnicomPayAdapter.UnicomPayInfoArgs("2", "5", "002"),
			new UnicomPayAdapter.UnicomPayInfoArgs("3", "10", "003"),
			new UnicomPayAdapter.UnicomPayInfoArgs("4", "20", "004"),
			new UnicomPayAdapter.UnicomPayInfoArgs("5", "5", "005"),
			new UnicomPayAdapter.UnicomPayInfoArgs("6", "10", "006"),
			new UnicomPayAdapter.UnicomPayInfoArgs("7", "20", "007"),
			new UnicomPayAdapter.UnicomPayInfoArgs("8", "25", "008"),
			new UnicomPayAdapter.UnicomPayInfoArgs("9", "2", "009"),
			new UnicomPayAdapter.UnicomPayInfoArgs("10", "4", "010"),
			new UnicomPayAdapter.UnicomPayInfoArgs("11", "4", "011"),
			new UnicomPayAdapter.UnicomPayInfoArgs("12", "4", "012"),
			new UnicomPayAdapter.UnicomPayInfoArgs("13", "8", "013"),
			new UnicomPayAdapter.UnicomPayInfoArgs("14", "8", "014"),
			new UnicomPayAdapter.UnicomPayInfoArgs("15", "8", "015"),
			new UnicomPayAdapter.UnicomPayInfoArgs("16", "2", "016"),
			new UnicomPayAdapter.UnicomPayInfoArgs("17", "12", "017"),
			new UnicomPayAdapter.UnicomPayInfoArgs("18", "24", "018"),
			new UnicomPayAdapter.UnicomPayInfoArgs("19", "12", "019"),
			new UnicomPayAdapter.UnicomPayInfoArgs("20", "10", "020"),
			new UnicomPayAdapter.UnicomPayInfoArgs("21", "30", "021"),
			new UnicomPayAdapter.UnicomPayInfoArgs("22", "8", "022"),
			new UnicomPayAdapter.UnicomPayInfoArgs("23", "2", "023"),
			new UnicomPayAdapter.UnicomPayInfoArgs("24", "4", "024"),
			new UnicomPayAdapter.UnicomPayInfoArgs("25", "10", "025"),
			new UnicomPayAdapter.UnicomPayInfoArgs("26", "2", "026"),
			new UnicomPayAdapter.UnicomPayInfoArgs("27", "8", "027"),
			new UnicomPayAdapter.UnicomPayInfoArgs("28", "12", "028"),
			new UnicomPayAdapter.UnicomPayInfoArgs("29", "15", "029"),
			new UnicomPayAdapter.UnicomPayInfoArgs("30", "19", "030"),
			new UnicomPayAdapter.UnicomPayInfoArgs("31", "10", "031"),
			new UnicomPayAdapter.UnicomPayInfoArgs("32", "2", "032") };

	/**
	 * Uses the same ids and second values as the other two arrays. The code string is "TOOL"
	 * followed by the unpadded id, so id "3" becomes "TOOL3" rather than "003", and each row adds
	 * a fourth, human-readable label written in Chinese. Second values repeat across unrelated
	 * rows: "2" appears for ids 1, 9, 16, 23, 26 and 32, so that value cannot pick out a row, and
	 * the id or code has to be used instead.
	 */
	static TelecomPayAdapter.TelecomPayInfoArgs[] dxInfoArgs = {
			new TelecomPayAdapter.TelecomPayInfoArgs("1", "2", "TOOL1",
					"50玉璧"),
			new TelecomPayAdapter.TelecomPayInfoArgs("2", "5", "TOOL2",
					"135玉璧"),
			new TelecomPayAdapter.TelecomPayInfoArgs("3", "10", "TOOL3",
					"300玉璧"),
			new TelecomPayAdapter.TelecomPayInfoArgs("4", "20", "TOOL4",
					"660玉璧"),
			new TelecomPayAdapter.TelecomPayInfoArgs("5", "5", "TOOL5",
					"28000金币"),
			new TelecomPayAdapter.TelecomPayInfoArgs("6", "10", "TOOL6",
					"60000金币"),
			new TelecomPayAdapter.TelecomPayInfoArgs("7", "20", "TOOL7",
					"126000金币"),
			new TelecomPayAdapter.TelecomPayInfoArgs("8", "25", "TOOL8", "月卡"),
			new TelecomPayAdapter.TelecomPayInfoArgs("9", "2", "TOOL9",
					"30体力"),
			new TelecomPayAdapter.TelecomPayInfoArgs("10", "4", "TOOL10",
					"青龙偃月"),
					new TelecomPayAdapter.TelecomPayInfoArgs("11", "4", "TOOL11",
							"兽面吞头"),
					new TelecomPayAdapter.TelecomPayInfoArgs("12", "4", "TOOL12",
							"黄金斗篷"),
				    new TelecomPayAdapter.TelecomPayInfoArgs("13", "8", "TOOL13",
								"方天画戟"),
					new TelecomPayAdapter.TelecomPayInfoArgs("14", "8", "TOOL14",
								"龙鳞宝铠"),
					new TelecomPayAdapter.TelecomPayInfoArgs("15", "8", "TOOL15",
								"白银狮子"),
			new TelecomPayAdapter.TelecomPayInfoArgs("16", "2", "TOOL16", "桃子"),
			new TelecomPayAdapter.TelecomPayInfoArgs("17", "12", "TOOL17",
					"神装大礼包1"),
			new TelecomPayAdapter.TelecomPayInfoArgs("18", "24", "TOOL18",
					"神装大礼包2"),
			new TelecomPayAdapter.TelecomPayInfoArgs("19", "12", "TOOL19",
					"超值大礼包"),
			new TelecomPayAdapter.TelecomPayInfoArgs("20", "10", "TOOL20",
					"失败玉璧礼包"),
			new TelecomPayAdapter.TelecomPayInfoArgs("21", "30", "TOOL21",
					"土豪礼包"),
			new TelecomPayAdapter.TelecomPayInfoArgs("22", "8", "TOOL22",
					"神装大礼包3"),
			new TelecomPayAdapter.TelecomPayInfoArgs("23", "2", "TOOL23", "兵槽"),
			new TelecomPayAdapter.TelecomPayInfoArgs("24", "4", "TOOL24", "技能槽"),
			new TelecomPayAdapter.TelecomPayInfoArgs("25", "10", "TOOL25",
					"180体力"),
			new TelecomPayAdapter.TelecomPayInfoArgs("26", "2", "TOOL26",
					"15行动力"),
			new TelecomPayAdapter.TelecomPayInfoArgs("27", "8", "TOOL27",
					"强化大礼包1"),
			new TelecomPayAdapter.TelecomPayInfoArgs("28", "12", "TOOL28",
					"强化大礼包2"),
			new TelecomPayAdapter.TelecomPayInfoArgs("29", "15", "TOOL29",
					"强化大礼包3"),
			new TelecomPayAdapter.TelecomPayInfoArgs("30", "19", "TOOL30",
					"强化大礼包4"),
			new TelecomPayAdapter.TelecomPayInfoArgs("31", "10", "TOOL31",
					"体力恢复"),
			new TelecomPayAdapter.TelecomPayInfoArgs("32", "2", "TOOL32",
					"原地复活") };
}
