package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.ClusterTable;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.EventTable;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.GenderTable;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.NOCTable;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.VenueTable;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import java.sql.SQLException;

/**
 * ORMLite open helper for the master database. Each Dao getter caches its Dao until close() clears
 * it.
 */
public class MasterDatabaseHelper extends OrmLiteSqliteOpenHelper{

	/**
	 * 생성자
	 * @param context : 활성 문맥(Activity) 
	 * @param databaseName : 데이터베이스 이름
	 * @param factory : 질의 실행 시 사용할 커서 팩토리
	 * @param databaseVersion : 데이터베이스 버전
	 */
	public MasterDatabaseHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion) {
		super(context, databaseName, factory, databaseVersion);
	}
	
	private final String tag = MasterDatabaseHelper.class.getCanonicalName();

	@Override
	public void onCreate(SQLiteDatabase sqliteDatabase,
			ConnectionSource connectionSource) {
		
		LogHelper.i(tag, "onCreate()");
		
		// createTableIfNotExists keeps onCreate harmless when a table already exists. An
		// SQLException is only logged, and every table after the one that failed is skipped.
		try{
			TableUtils.createTableIfNotExists(connectionSource, ClusterTable.class);
			TableUtils.createTableIfNotExists(connectionSource, DisciplineTable.class);
			TableUtils.createTableIfNotExists(connectionSource, EventTable.class);
			TableUtils.createTableIfNotExists(connectionSource, GenderTable.class);
			TableUtils.createTableIfNotExists(connectionSource, NOCTable.class);
			TableUtils.createTableIfNotExists(connectionSource, VenueTable.class);
			TableUtils.createTableIfNotExists(connectionSource, TransportTable.class);
			
		} catch(SQLException e) {
			LogHelper.e(tag, "Exception: " + e.getMessage());
		};	
		
	}

	/**
	 * A version change only logs here; no table is altered, dropped or migrated.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database,
			ConnectionSource connectionSource, int oldVersion, int newVersion) {
		LogHelper.i(tag, "onUpgrade()");
	}

	@Override
	public void close() {
		super.close();
		LogHelper.i(tag, "close()");
		
		// Cleared after super.close() so the next getter call fetches a new Dao instead of
		// returning one obtained before close.
		clusterDao = null;
		disciplineDao = null;
		eventDao = null;
		genderDao = null;
		nocDao = null;
		venueDao = null;
		
		transportDao = null;
		
	}
	
/**
 * table ClusterTable 
**/
	/**
	 * 클러스터 table
	 */
	private Dao<ClusterTable, Integer> clusterDao = null;
	
	/**
	 * 클러스터 table의 Dao를 반환하는 getter
	 * @return	클러스터 table의 Dao
	 */
	public Dao<ClusterTable, Integer> getClusterDao() {
		// Lazy: getDao runs on the first call only. On SQLException the error is just logged and
		// null is returned, and the next call tries again, so callers must check for null.
		if(clusterDao == null) {
			try {
				clusterDao = getDao(ClusterTable.class);
			} catch (SQLException e) {
				LogHelper.e(tag, "exception : " + e.getLocalizedMessage());
			}
		}
		return clusterDao;
	}
	
/**
 * table DisciplineTable 
**/
	/**
	 * 종목 table
	 */
	private Dao<DisciplineTable, Integer> disciplineDao = null;
	
	/**
	 * 종목 table의 Dao를 반환하는 getter
	 * @return	종목 table의 Dao
	 */
	public Dao<DisciplineTable, Integer> getDisciplineDao() {
		// Same lazy caching as getClusterDao, returning null on failure.
		if(disciplineDao == null) {
			try {
				disciplineDao = getDao(DisciplineTable.class);
			} catch (SQLException e) {
				LogHelper.e(tag, "exception : " + e.getLocalizedMessage());
			}
		}
		return disciplineDao;
	}

/**
 * table EventTable 
**/
	/**
	 * 경기 table
	 */
	private Dao<EventTable, Integer> eventDao = null;
	
	/**
	 * 경기 table의 Dao를 반환하는 getter
	 * @return	경기 table의 Dao
	 */
	public Dao<EventTable, Integer> getEventDao() {
		if(eventDao == null) {
			try {
				eventDao = getDao(EventTable.class);
			} catch (SQLException e) {
				LogHelper.e(tag, "Exception: " + e.getMessage());
			}
		}
		return eventDao;
	}

/**
 * table GenderTable
**/
	/**
	 * 성별 table
	 */
	private Dao<GenderTable, Integer> genderDao = null;
	/**
	 * 성별 table의 Dao를 반환하는 getter
	 * @return	성별 table의 Dao
	 */
	public Dao<GenderTable, Integer> getGenderDao() {
		if(this.genderDao == null) {
			try {
				genderDao = getDao(GenderTable.class);
			} catch (SQLException e) {
				LogHelper.e(tag, "exception : " + e.getLocalizedMessage());
			}
		}
		return genderDao;
	}

/**
 * table NOCTable
**/
	/**
	 * 국가 코드 table
	 */
	private Dao<NOCTable, Integer> nocDao = null;
	
	/**
	 * 국가 코드 table의 Dao를 반환하는 getter
	 * @return	국가 코드 table의 Dao
	 */
	public Dao<NOCTable, Integer> getNocDao() {
		if(nocDao == null) {
			try {
				nocDao = getDao(NOCTable.class);
			} catch (SQLException e) {
				LogHelper.e(tag, "exception : " + e.getLocalizedMessage());
			}
		}
		return nocDao;
	}
	
/**
 * table VenueTable 
**/
	/**
	 * 경기장 Table
	 */
	private Dao<VenueTable, Integer> venueDao = null;
	/**
	 * 경기장 Table의 Dao를 반환하는 getter
	 * @return	경기장 Table의 Dao
	 */
	public Dao<VenueTable, Integer> getVenueDao() {
		if(venueDao == null) {
			try {
				venueDao = getDao(VenueTable.class);
			} catch (SQLException e) {
				LogHelper.e(tag, "exception : " + e.getLocalizedMessage());
			}
		}
		return venueDao;
	}

/**
 * table TransportTable 
**/
	private Dao<TransportTable,Integer> transportDao;

	/**
	 * Same lazy caching as the other getters, returning null when getDao fails.
	 */
	public Dao<TransportTable, Integer> getTransportDao() {
		if(transportDao == null){
			try{
				transportDao = getDao(TransportTable.class);
			}catch (SQLException e){
				LogHelper.e(tag,"exception : "+e.getLocalizedMessage());
			}
		}
		return transportDao;
	}
}
