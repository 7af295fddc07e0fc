/*
 * Stores player rank results in one table of a local SQLite database and reads them back as
 * ResultRankInfo objects. The first database access creates the table through onCreate. After
 * that, insert, delete, update, queryAll and userIsExits each open the database, run one statement
 * and close it again. Rows are keyed by an auto-incrementing id, while userIsExits finds a record
 * by user name plus area instead.
 */
package com.taltalix.lolrank.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.taltalix.lolrank.model.ResultRankInfo;
import com.taltalix.lolrank.model.User;

import java.util.ArrayList;
import java.util.List;

public class ResultInfoDBOpenHelper extends SQLiteOpenHelper {

	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases, but
	 * onUpgrade only logs, so the table's columns stay as they are.
	 */
	private final static int DATABASE_VERSION = 1;
	private final static String DATEBASE_NAME = "LOLRANK.db";
	private final static String TABLE_NAME = "RESULTINFO";
	public final static String AREA_ID = "area_id";
	public final static String ID = "id";
	public final static String USER_NAME = "user_name";
	public final static String LEVEL = "level";
	public final static String RANK = "rank";
	public final static String HIDE_RANK = "hide_rank";
	public final static String WIN_NUM = "win_num";
	public final static String WIN_RATE = "win_rate";
	public final static String POWER = "power";
	public final static String NOTICE = "notice";
	public final static String DESIGNATION = "designation";

	private static final String TAG = "ResultInfoDBOpenHelper";

	public ResultInfoDBOpenHelper(Context context) {
		super(context, DATEBASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Every column except id is TEXT, so values such as win counts come back as strings and
		// compare as text in SQL.
		String sql = "CREATE TABLE " + TABLE_NAME + "(" + ID+ " INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ AREA_ID + " TEXT," +
				USER_NAME + " TEXT," + LEVEL + " TEXT," + RANK + " TEXT," + HIDE_RANK + " TEXT,"
				+ WIN_NUM + " TEXT," + WIN_RATE + " TEXT," + POWER + " TEXT," + NOTICE + " TEXT,"
				+ DESIGNATION + " TEXT"
				+ ");";
		// This runs only when the database file does not yet exist, so later changes to this
		// statement do not reach databases that were already created.
		db.execSQL(sql);
		Log.i(TAG, "创建表" + TABLE_NAME);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// 此方法会在数据库版本升级时被调用
		Log.i(TAG, "数据库升级了" + oldVersion + "to" + newVersion);
	}

	/**
	 * 添加一条数据到数据库
	 * @param info
	 *            要添加的信息
	 */
	public long insert(ResultRankInfo info) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		// info.getUser() must not be null here. The area comes from the linked User while the name
		// comes from info itself, and userIsExits matches on this same pair.
		values.put(AREA_ID,info.getUser().getArea());
		values.put(USER_NAME,info.getUserName());
		values.put(LEVEL, info.getLevel());
		values.put(RANK, info.getRank());
		values.put(HIDE_RANK, info.getHideRank());
		values.put(WIN_NUM, info.getWinNum());
		values.put(WIN_RATE, info.getWinRate());
		values.put(POWER, info.getPower());
		values.put(NOTICE, info.getNotice());
		values.put(DESIGNATION, info.getDesignation());
		Log.i("TAG", "INSERT " + info);

		// SQLiteDatabase.insert returns the new row id, or -1 if the row could not be inserted.
		long res = db.insert(TABLE_NAME, null, values);

		// Because the database is closed here, the helper holds no open connection between calls,
		// and each method reopens it.
		db.close();// 释放资源
		return res;
	}

	/**
	 * 删除一条信息
	 * @param id
	 *            信息id
	 */
	public int delete(int id) {
		SQLiteDatabase db = getWritableDatabase();
		String where = ResultInfoDBOpenHelper.ID + "=?";
		// The id is bound as an argument rather than joined into the SQL. The result is the number
		// of rows removed, which is 0 when no row has that id.
		String[] whereValue = { Integer.toString(id) };
		Log.i("TAG", "DELETE id = " + id);
		int res = db.delete(ResultInfoDBOpenHelper.TABLE_NAME, where,
				whereValue);
		db.close();
		return res;
	}

	/**
	 * 从数据库中查询所有信息，
	 * 
	 * @return 信息的集合 List<ResultRankInfo>
	 */
	public List<ResultRankInfo> queryAll() {
		List<ResultRankInfo> list = new ArrayList<ResultRankInfo>();
		SQLiteDatabase db = getReadableDatabase();

		String sql = "SELECT * FROM " + TABLE_NAME;
		Cursor cursor = db.rawQuery(sql, null);
		// An empty table skips the loop and returns an empty list.
		while (cursor.moveToNext()) {
				// Columns are found by name in the SELECT * result, so the order of columns in the
				// table does not matter.
				int id = cursor.getInt(cursor.getColumnIndex(ID));
				String areaId = cursor.getString(cursor.getColumnIndex(AREA_ID));
				String userName = cursor.getString(cursor.getColumnIndex(USER_NAME));
				String level = cursor.getString(cursor.getColumnIndex(LEVEL));
				String rank = cursor.getString(cursor.getColumnIndex(RANK));
				String hideRank = cursor.getString(cursor.getColumnIndex(HIDE_RANK));
				String num = cursor.getString(cursor.getColumnIndex(WIN_NUM));
				String rate = cursor.getString(cursor.getColumnIndex(WIN_RATE));
				String power = cursor.getString(cursor.getColumnIndex(POWER));
				String notice = cursor.getString(cursor.getColumnIndex(NOTICE));
				String designation = cursor.getString(cursor.getColumnIndex(DESIGNATION));
				User user = new User(areaId, userName);
				ResultRankInfo info = new ResultRankInfo(userName, level, rank, hideRank, num, rate, power, user, notice, designation);
				// The id is set after construction because the constructor does not take it, and
				// this is the value that delete and update expect.
				info.setId(id);
				list.add(info);
		}
		cursor.close();
		db.close();// 释放资源
		return list;
	}

	/**
	 * 判断该条记录是否存在
	 * @param user
	 * @return 存在返回true
	 */
	public boolean userIsExits(User user) {

		SQLiteDatabase db = getReadableDatabase();
		String sql = "SELECT " + ID + " FROM " + TABLE_NAME + " WHERE " + USER_NAME
				+ " =? and "
				+ AREA_ID + " =?";
		Cursor cursor = db.rawQuery(sql, new String[] { user.getUserName(),
				user.getArea() });
		// This is true when at least one row matches, so duplicate rows for the same name and area
		// still give true.
		boolean res=cursor.moveToNext();
		cursor.close();
		db.close();
		return  res;
	}

	/**
	 * 更新Rank信息
	 * @param id 信息ID
	 * @param newInfo 新的信息
	 * @return 受影响数据的条数
     */
	public int update(int id, ResultRankInfo newInfo){
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		// Only these six columns are rewritten. The area, user name, win count and win rate keep
		// their stored values.
		values.put(LEVEL, newInfo.getLevel());
		values.put(RANK, newInfo.getRank());
		values.put(HIDE_RANK, newInfo.getHideRank());
		values.put(POWER, newInfo.getPower());
		values.put(NOTICE, newInfo.getNotice());
		values.put(DESIGNATION, newInfo.getDesignation());
		String whereClause = ID + "=?";
		String[] whereArgs = { id + "" };
		// The result is the number of rows changed, which is 0 when no row has that id.
		int res = db.update(TABLE_NAME, values, whereClause, whereArgs);
		db.close();
		return res;
	}

}
