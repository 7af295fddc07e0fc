/*
 * Runs ResultInfoDBOpenHelper against a Robolectric application context through one whole
 * lifecycle: an empty start, two inserts, a partial update by row id, an update for an id that has
 * no row, and deleting the same row twice.
 */
package com.taltalix.lolrank.db;

import static org.junit.Assert.assertEquals;

import com.taltalix.lolrank.model.ResultRankInfo;
import com.taltalix.lolrank.model.User;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultInfoDBOpenHelperTest {

	@Test
	public void queryAllUpdateAndDelete() {
		ResultInfoDBOpenHelper db = new ResultInfoDBOpenHelper(RuntimeEnvironment.getApplication());
		// This check relies on Robolectric giving each test a fresh application, and with it an
		// empty database.
		assertEquals(0, db.queryAll().size());
		db.insert(new ResultRankInfo("阿狸", "白银Ⅱ", "1420", "1420", "87", "51%", "6800", new User("1", "阿狸"), "一致", "初显锋芒!!!"));
		db.insert(new ResultRankInfo("亚索", "黄铜Ⅰ", "1180", "1240", "23", "49%", "4200", new User("3", "亚索"), "马马虎虎", "初入撸萌!!!"));
		List<ResultRankInfo> all = db.queryAll();
		assertEquals(2, all.size());
		// The row id is read back, not assumed; 阿狸's row is expected first in queryAll's order.
		int id = all.get(0).getId();

		// only level, rank, hidden rank, power, notice and designation change
		assertEquals(1, db.update(id, new ResultRankInfo("黄金Ⅴ", "1550", "1600", "8100", "大腿", "万战门徒!!!")));
		ResultRankInfo info = db.queryAll().get(0);
		// Area 1, the name 阿狸, 87 wins and 51% come from the insert, so the update left every
		// field it does not carry unchanged.
		assertEquals("1|阿狸|黄金Ⅴ|1550|1600|87|51%|8100|大腿|万战门徒!!!", String.join("|", info.getUser().getArea(),
				info.getUserName(), info.getLevel(), info.getRank(), info.getHideRank(), info.getWinNum(),
				info.getWinRate(), info.getPower(), info.getNotice(), info.getDesignation()));
		// An id with no matching row updates nothing and returns 0 rather than throwing.
		assertEquals(0, db.update(id + 100, info));

		assertEquals(1, db.delete(id));
		// Deleting an id that is already gone returns 0.
		assertEquals(0, db.delete(id));
		all = db.queryAll();
		assertEquals(1, all.size());
		assertEquals("亚索", all.get(0).getUserName());
	}
}
