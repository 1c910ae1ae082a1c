/*
 * Stores the app's data in a local SQLite database through ORMLite, with one DAO for each entity
 * table that has write or read methods here. One shared helper is created lazily, and static
 * fields hold session state (current user, tournament, favourite team, a navigation flag and a
 * level processor) that callers read and set directly. Every table in CLASSES is created on first
 * open, and any version change drops and recreates all of them, so stored data does not survive an
 * upgrade. Most list updates follow the same order: collect the incoming ids, delete stored rows
 * whose ids are absent, then create new rows or update existing ones one by one. Experience data
 * and local settings are single records read and written at id 1.
 */
package com.fennorex.fans2play.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.fennorex.fans2play.tools.LvlProcess;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {


    /**
     * Shared instance handed out by getDatabaseHelper; once created, the Context passed on later
     * calls is not used.
     */
    private static DatabaseHelper instance;
    /**
     * Level processor shared across calls; getLvlProcessor builds it from the stored user's
     * experience, and createOrUpdateExperience refreshes it once it exists.
     */
    private static LvlProcess lvlProcess;

    /**
     * Session state held only in memory; the setters below do not write it to the database, though
     * createOrUpdateUser also sets currentUser.
     */
    private static User currentUser;
    private static Tournament currentTournament;
    private static Team currentFavTeam;



    /**
     * Database name
     */
    public static final String DATABASE_NAME = "app_data.db";

    /**
     * Database version
     */
    public static final int DATABASE_VERSION = 20;

    /**
     * Tables managed by onCreate and cleanDatabase, in this order; an entity missing from this
     * array gets no table, so its DAO queries would fail.
     */
    private static final Class<?>[] CLASSES = {Team.class, Match.class, User.class, UserHistory.class, Score.class,
            Tournament.class, ScoreRow.class, TeamInfo.class, LocalData.class, ExperienceData.class,
            Achievement.class, LeagueBallData.class};

    private RuntimeExceptionDao<Match, Long> matchDao;
    private RuntimeExceptionDao<Team, Long> teamDao;
    private RuntimeExceptionDao<Tournament, Long> tournamentDao;
    private RuntimeExceptionDao<User, Long> userDao;
    private RuntimeExceptionDao<UserHistory, Long> userHistoryDao;
    private RuntimeExceptionDao<Score, Long> scoreDao;
    private RuntimeExceptionDao<ScoreRow, Long> scoreRowDao;
    private RuntimeExceptionDao<LocalData, Long> localDataDao;
    private RuntimeExceptionDao<ExperienceData, Long> expDataDao;
    private RuntimeExceptionDao<Achievement, Long> achievementsDataDao;
private RuntimeExceptionDao<LeagueBallData, Long> leagueBallDataDao;

    /**
     * Public constructor
     */
    public DatabaseHelper(final Context context) {
        // A cursor factory of null uses SQLite's default; raising DATABASE_VERSION on an existing
        // install triggers onUpgrade, which wipes all tables.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // A SQLException from any createDao is printed and swallowed, so the DAO fields from the
        // failing one onward stay null and later calls through them throw NullPointerException.
        try {
            matchDao = RuntimeExceptionDao.createDao(connectionSource, Match.class);
            teamDao = RuntimeExceptionDao.createDao(connectionSource, Team.class);
            tournamentDao = RuntimeExceptionDao.createDao(connectionSource, Tournament.class);
            userDao = RuntimeExceptionDao.createDao(connectionSource, User.class);
            userHistoryDao = RuntimeExceptionDao.createDao(connectionSource, UserHistory.class);
            scoreDao = RuntimeExceptionDao.createDao(connectionSource, Score.class);
            scoreRowDao = RuntimeExceptionDao.createDao(connectionSource, ScoreRow.class);
            localDataDao = RuntimeExceptionDao.createDao(connectionSource, LocalData.class);
            expDataDao = RuntimeExceptionDao.createDao(connectionSource, ExperienceData.class);
            achievementsDataDao = RuntimeExceptionDao.createDao(connectionSource, Achievement.class);
            leagueBallDataDao = RuntimeExceptionDao.createDao(connectionSource, LeagueBallData.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the helper on the first call and returns the same object afterwards; nothing here
     * guards concurrent first calls.
     */
    public static DatabaseHelper getDatabaseHelper(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context);
        }
        return instance;
    }



    public static Tournament getCurrentTournament() {
        return currentTournament;
    }

    public static void setCurrentTournament(Tournament currentTournament) {
        DatabaseHelper.currentTournament = currentTournament;
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    public static void setCurrentUser(User currentUser) {
        DatabaseHelper.currentUser = currentUser;
    }

    public static Team getCurrentFavTeam() {
        return currentFavTeam;
    }

    public static void setCurrentFavTeam(Team currentFavTeam) {
        DatabaseHelper.currentFavTeam = currentFavTeam;
    }

    public static boolean isGoToSavedTournament() {
        return goToSavedTournament;
    }

    public static void setGoToSavedTournament(boolean goToSavedTournament) {
        DatabaseHelper.goToSavedTournament = goToSavedTournament;
    }

    /**
     * Starts true on every process start, since it is not persisted.
     */
    private static boolean goToSavedTournament = true;


    /**
     * Returns false when there is no active network (null NetworkInfo) and true while one is
     * connected or still connecting.
     */
    public boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // Tables are created in CLASSES order; a SQLException is only printed, so a partly
            // built schema is not reported to the caller.
            for (Class clazz : CLASSES) {
                TableUtils.createTable(connectionSource, clazz);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops each table with ignoreErrors set, so a table that does not exist yet does not abort
     * the loop, then recreates them all through onCreate; a remaining SQLException is logged and
     * rethrown unchecked.
     */
    public void cleanDatabase(SQLiteDatabase database, ConnectionSource source) {
        try {
            for (Class clazz : CLASSES) {
                TableUtils.dropTable(source, clazz, true);
            }
            this.onCreate(database, source);
        } catch (SQLException e) {
            Log.e(getClass().getName(), "Can't update database", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs for any version change, so moving from version 19 to 20 discards every stored row
     * instead of migrating.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        //on db upgrade
        cleanDatabase(database, connectionSource);

    }

    /**************** MATCHES ****************/
    public void createOrUpdateMatch(Match match) {
        // A new id is inserted whole; an existing id gets only the listed columns rewritten, so
        // chosenTeam keeps the value set by updateChosenTeam across syncs.
        if (!this.matchDao.idExists(match.getId())) {
            matchDao.create(match);
        } else {
            try {
                UpdateBuilder<Match, Long> updateBuilder = matchDao.updateBuilder();
                updateBuilder.where().idEq(match.getId());

                // Column names here must match the column names declared on Match, or the update
                // fails and is only printed below.
                updateBuilder.updateColumnValue("updated_at", match.getUpdatedAt());
                updateBuilder.updateColumnValue("scheduledStart", match.getScheduledStart());
                updateBuilder.updateColumnValue("goalsHome", match.getGoalsHome());
                updateBuilder.updateColumnValue("percentageHome", match.getPercentageHome());
                updateBuilder.updateColumnValue("attemptsHome", match.getAttemptsHome());
                updateBuilder.updateColumnValue("goalsAway", match.getGoalsAway());
                updateBuilder.updateColumnValue("percentageAway", match.getPercentageAway());
                updateBuilder.updateColumnValue("attemptsAway", match.getAttemptsAway());
                updateBuilder.updateColumnValue("adverts", match.getAdverts());
                updateBuilder.updateColumnValue("banners", match.getBanners());
                updateBuilder.updateColumnValue("card", match.getCard());

                // Home and away teams are only overwritten when the incoming match carries them,
                // so a partial payload keeps the stored teams.
                if (match.getTeamHome() != null) {
                    updateBuilder.updateColumnValue("teamHome", match.getTeamHome());
                }

                if (match.getTeamAway() != null) {
                    updateBuilder.updateColumnValue("teamAway", match.getTeamAway());
                }

                updateBuilder.update();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Rewrites only the six score columns of one match; an id with no row updates nothing and
     * raises no error.
     */
    public void updateMatchScores(long id, int goalsHome, int attemptsHome, float percentageHome, int goalsAway, int attemptsAway, float percentageAway) {
        try {
            UpdateBuilder<Match, Long> updateBuilder = matchDao.updateBuilder();
            updateBuilder.where().idEq(id);

            updateBuilder.updateColumnValue("goalsHome", goalsHome);
            updateBuilder.updateColumnValue("percentageHome", percentageHome);
            updateBuilder.updateColumnValue("attemptsHome", attemptsHome);
            updateBuilder.updateColumnValue("goalsAway", goalsAway);
            updateBuilder.updateColumnValue("percentageAway", percentageAway);
            updateBuilder.updateColumnValue("attemptsAway", attemptsAway);


            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ids are gathered before any write so deletion sees the full batch; for example, with stored
     * ids 1, 2, 3 and incoming 2, 4 and removePrevious true, rows 1 and 3 are deleted, 2 is
     * updated and 4 is created.
     */
    public void updateMatches(Collection<Match> matches, boolean removePrevious) throws SQLException {
        HashSet<Long> ids = new HashSet<>();
        for (Match match : matches) {
            ids.add(match.getId());
        }

        if (removePrevious) {
            deleteOtherMatches(ids);
        }

        for (Match match : matches) {
            this.createOrUpdateMatch(match);
        }
    }

    /**
     * Stores the team id directly in chosenTeam; unlike createOrUpdateMatch, a SQLException
     * reaches the caller.
     */
    public void updateChosenTeam(long matchId, long chosenTeamId) throws java.sql.SQLException {
        UpdateBuilder<Match, Long> updateBuilder = matchDao.updateBuilder();
        updateBuilder.where().idEq(matchId);

        updateBuilder.updateColumnValue("chosenTeam", chosenTeamId);
        updateBuilder.update();
    }


        /**
         * Deletes every match whose id is not in matchesIds; it is used by updateMatches to make
         * the table mirror an incoming list.
         */
        public void deleteOtherMatches(final Collection<Long> matchesIds) throws SQLException {
            DeleteBuilder<Match, Long> deleteBuilder = this.matchDao.deleteBuilder();
            deleteBuilder.where().notIn("id", matchesIds);
            deleteBuilder.delete();
        }

        /**
         * Returns null when no match has this id.
         */
        public Match getMatch (final long id){
            return this.matchDao.queryForId(id);
        }

        public List<Match> getAllMatches () {
            Collection<Match> matches = this.matchDao.queryForAll();
            return new ArrayList<>(matches);
        }

    public List<Match> getAllLeagueMatches (long tournamentId) {
        Collection<Match> matches = this.matchDao.queryForAll();
        return new ArrayList<>(matches);
    }
        /**************** MATCHES end ****************/

        //----------------------------------------------------------------------


        /**************** TEAM ****************/


        public void createOrUpdateTeam(Team team) throws SQLException {
            // Values are bound through SelectArg placeholders; an existing team has only name,
            // fanCount, isFavorite and colors rewritten.
            if (!teamDao.idExists(team.getId())) {
                teamDao.create(team);
            } else {
                UpdateBuilder<Team, Long> updateBuilder = teamDao.updateBuilder();
                updateBuilder.where().idEq(team.getId());

                updateBuilder.updateColumnValue("name", new SelectArg(team.getName()));
                updateBuilder.updateColumnValue("fanCount", new SelectArg(team.getFanCount()));
                updateBuilder.updateColumnValue("isFavorite", new SelectArg(team.isFavorite()));
                updateBuilder.updateColumnValue("colors", new SelectArg(team.getColors()));

                updateBuilder.update();
            }
        }

        /**
         * Ids are collected only when removePrevious is set; otherwise stored teams absent from
         * the list are kept.
         */
        public void updateTeams(Collection<Team> teams, boolean removePrevious) throws SQLException {
            if (removePrevious) {
                HashSet<Long> ids = new HashSet<>();
                for (Team team : teams) {
                    ids.add(team.getId());
                }
                deleteOtherTeams(ids);
            }

            for (Team team : teams) {
                this.createOrUpdateTeam(team);
            }
        }

        public Team getTeam(final long id) {
            return this.teamDao.queryForId(id);
        }
    /**
     * Returns the first team flagged isFavorite, or null when none is flagged or the query throws.
     */
    public Team getFavouriteTeam() {
        try {
            QueryBuilder<Team, Long> queryBuilder = this.teamDao.queryBuilder();
            queryBuilder.where().eq("isFavorite", true);
            Team favTeam = queryBuilder.queryForFirst();
            Log.d("FavouriteTeam", "getFavouriteTeam: " + (favTeam != null));
            return favTeam;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null ;
    }

    /**
     * Runs the favourite query and reports whether it found a team, logging its id or "none".
     */
    public boolean hasFavouriteTeam() {
        Team team = getFavouriteTeam();
        if (team != null) {
            Log.d("FavouriteTeam", "hasFavouriteTeam: " + team.getId());
        }
        else {
            Log.d("FavouriteTeam", "hasFavouriteTeam: " + "none");
        }
        return team != null;
    }

    /**
     * Sets the flag on one team only and leaves other teams unchanged; an unknown id updates no
     * row.
     */
    public void updateFavouriteTeam(long teamId, boolean isFav) throws SQLException {
        UpdateBuilder<Team, Long> updateBuilder = teamDao.updateBuilder();
        updateBuilder.where().idEq(teamId);

        updateBuilder.updateColumnValue("isFavorite", isFav);
        Log.d("FavouriteTeam", "setFavouriteTeam: " + teamId);
        updateBuilder.update();
    }

    /**
     * The first update has no where clause, so it clears isFavorite on every team before the
     * chosen one is set; doing it in the other order would clear the new favourite too, and an
     * unknown id leaves no favourite at all.
     */
    public void setFavouriteTeam(long favTeamId) {
        try {
            Log.d("FavouriteTeam", "setFavouriteTeam: " + favTeamId);
            UpdateBuilder<Team, Long> updateBuilder = teamDao.updateBuilder();

            updateBuilder.updateColumnValue("isFavorite", false);
            updateBuilder.update();

            updateFavouriteTeam(favTeamId, true);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<Team> getAllTeams() {
        Collection<Team> teams = this.teamDao.queryForAll();
        return new ArrayList<>(teams);
    }


    public List<Team> getAllLeagueTeams() {
        Collection<Team> teams = this.teamDao.queryForAll();
        return new ArrayList<>(teams);
    }

        /**
         * Delete all teams whose ids are not contained in the passed teamsIds
         *
         * @param teamsIds list of ids of teams that should be kept in persistence manager
         */
        public void deleteOtherTeams(final Collection<Long> teamsIds) throws java.sql.SQLException {
            DeleteBuilder<Team, Long> deleteBuilder = this.teamDao.deleteBuilder();
            deleteBuilder.where().notIn("id", teamsIds);
            deleteBuilder.delete();
        }
        /**************** TEAMS end ****************/




        //----------------------------------------------------------------------


        /**************** TOURNAMENT ****************/

        public void createOrUpdateTournament(Tournament tournament) throws java.sql.SQLException {
            // A new id is inserted whole; an existing tournament has name, match count, country,
            // flag and matches info rewritten through bound arguments.
            if (!this.tournamentDao.idExists(tournament.getId())) {
                this.tournamentDao.create(tournament);
            } else {
                UpdateBuilder<Tournament, Long> updateBuilder = tournamentDao.updateBuilder();
                updateBuilder.where().idEq(tournament.getId());

                updateBuilder.updateColumnValue("name", new SelectArg(tournament.getName()));
                updateBuilder.updateColumnValue("matches_count", new SelectArg(tournament.getGamesCount()));
                updateBuilder.updateColumnValue("country", new SelectArg(tournament.getCountry()));
                updateBuilder.updateColumnValue("flag", new SelectArg(tournament.getFlagUrl()));
                updateBuilder.updateColumnValue("matches", new SelectArg(tournament.getMatchesInfo()));
                updateBuilder.update();
            }
        }

        /**
         * Creates or updates tournaments and optionally removes previous tournaments
         *
         * @param tournaments from tournament list response
         * @param deleteActive whether tournaments not contained in tournaments are deleted
         * @throws java.sql.SQLException
         */
        public void updateTournaments(final Collection<Tournament> tournaments, boolean deleteActive) throws SQLException {
            // Ids are collected before deletion so that deleteOtherTournaments keeps exactly the
            // incoming tournaments when deleteActive is set.
            HashSet<Long> tournamentsIds = new HashSet<>();
            for (Tournament tournament : tournaments) {
                tournamentsIds.add(tournament.getId());
            }

            if (deleteActive) {
                deleteOtherTournaments(tournamentsIds);
            }

            for (Tournament tournament : tournaments) {
                createOrUpdateTournament(tournament);
            }
        }

        public List<Tournament> getAllTournaments() {
            Collection<Tournament> tournaments = this.tournamentDao.queryForAll();
            return new ArrayList<>(tournaments);
        }

        /**
         * Checks existence first and returns null for an unknown id.
         */
        public Tournament getTournament(final long id) {
            if (this.tournamentDao.idExists(id)) {
                return this.tournamentDao.queryForId(id);
            } else {
                return null;
            }
        }

        /**
         * Delete all tournaments
         *
         * @throws java.sql.SQLException
         */
        public void deleteTournaments() throws SQLException {
            // Every stored row has an id, so the isNotNull filter matches all tournaments and the
            // table is emptied.
            DeleteBuilder<Tournament, Long> deleteBuilder = this.tournamentDao.deleteBuilder();
            deleteBuilder.where().isNotNull("id");
            deleteBuilder.delete();
        }

        /**
         * Delete all tournaments whose ids are not contained in tournamentsIds
         *
         * @param tournamentsIds ids of tournaments that should be kept
         * @throws java.sql.SQLException
         */
        public void deleteOtherTournaments(final Collection<Long> tournamentsIds) throws SQLException {
            DeleteBuilder<Tournament, Long> deleteBuilder = this.tournamentDao.deleteBuilder();
            deleteBuilder.where().notIn("id", tournamentsIds);
            deleteBuilder.delete();
        }
        /**************** TOURNAMENT END ****************/
    public void createOrUpdateLeagueBallData(LeagueBallData ballData) {
        try {
            // A new id is inserted whole; an existing row has only the ball URL, local URL and
            // base64 columns rewritten; a SQLException is only printed.
            if (!this.leagueBallDataDao.idExists(ballData.getId())) {
                leagueBallDataDao.create(ballData);
            } else {
                UpdateBuilder<LeagueBallData, Long> updateBuilder = leagueBallDataDao.updateBuilder();
                updateBuilder.where().idEq(ballData.getId());

                updateBuilder.updateColumnValue("ball_url", new SelectArg(ballData.getBallUrl()));
                updateBuilder.updateColumnValue("ball_local_url", new SelectArg(ballData.getBallLocalUrl()));
                updateBuilder.updateColumnValue("ball_base64", new SelectArg(ballData.getBallBase64()));
                updateBuilder.update();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the id is absent or when any exception is thrown during the lookup.
     */
    public LeagueBallData getLeagueBallData(long id) {
        try {
            if (this.leagueBallDataDao.idExists(id)) {
                return leagueBallDataDao.queryForId(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


        /**************** EXPERIENCE DATA ****************/
        public void createOrUpdateExperience(ExperienceData experienceData) {
            // The experience record is kept as a single row; existence is checked at id 1, which
            // is ExperienceData's default id, and the update then writes by the object's own id
            // and refreshes an existing level processor with the new values.
            if(expDataDao.idExists(1L)) {
                expDataDao.update(experienceData);
                if (lvlProcess != null) {
                    lvlProcess.updateExpData(experienceData);
                }
            }
            else {
                expDataDao.create(experienceData);
                if (lvlProcess != null) {
                    lvlProcess = new LvlProcess(experienceData);
                }
            }
        }

        /**
         * Reads the single experience row at id 1; returns null when it has not been stored yet.
         */
        public ExperienceData getExpData() {
            return expDataDao.queryForId(1L);
        }



        /**
         * Each getUser call runs a full query on the user table, so this method can query it up to
         * four times.
         */
        public LvlProcess getLvlProcessor() {
            try {
                if (getUser() != null && getUser().getExperienceData() == null) {
                    Log.d("ExperienceData", "getLvlProcessor: No exp data found.");
                }
                // With a stored user, the processor is built on first use and refreshed on later
                // calls; with no user, the existing processor, possibly null, is returned
                // unchanged.
                if (getUser() != null) {
                    if (lvlProcess == null) {
                        lvlProcess = new LvlProcess(getUser().getExperienceData());
                    }
                    else {
                        lvlProcess.updateExpData(getUser().getExperienceData());
                    }
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
            return lvlProcess;
        }
        /**************** EXPERIENCE DATA END ****************/

        //----------------------------------------------------------------------

        /**************** USER ****************/
        public void createOrUpdateUser(User user) {
            // currentUser is set before any write, so the session sees this user even if the
            // database write throws.
            currentUser = user;
            // Only an existing user also writes its experience data through
            // createOrUpdateExperience; a newly created user does not.
            if (this.userDao.idExists(user.getId())) {
                userDao.update(user);
                createOrUpdateExperience(user.getExperienceData());
            }
            else {
                userDao.create(user);
            }
        }

        public User getUser(long id) throws SQLException {
            return userDao.queryForId(id);
        }

        /**
         * Returns the first row of the user table, or null when the table is empty or the DAO
         * throws a RuntimeException.
         */
        public User getUser() throws SQLException {
            User user = null;
            try {
                ArrayList<User> users = new ArrayList<>(userDao.queryForAll());
                if (users.size() > 0) {
                    user = users.get(0);
                }
            } catch (RuntimeException r) {
                r.printStackTrace();
            }
            return user;
        }

        /**
         * Looks up the first user whose user_key column equals the given key; returns null when
         * none matches or the query throws.
         */
        public User getUserByToken(String userKey) {
            User user = null;
            try {
                QueryBuilder<User, Long> usersQueryBuilder = this.userDao.queryBuilder();
                usersQueryBuilder.where().eq("user_key", userKey);
                user = usersQueryBuilder.queryForFirst();

            } catch (SQLException e) {
                e.printStackTrace();
            }
            return user;
        }
        /**************** USER ****************/



        //----------------------------------------------------------------------

        /**************** LOCAL DATA ****************/

        public void createOrUpdateLocalData(LocalData localData) {

            // A new id is inserted; an existing id is written back whole from the object, so every
            // column takes the object's current value.
            if (!this.localDataDao.idExists(localData.getId())) {
                localDataDao.create(localData);
            }
            else {
                try {
                    UpdateBuilder<LocalData, Long> updateBuilder = localDataDao.updateBuilder();
                    updateBuilder.where().idEq(localData.getId());
                    localDataDao.update(localData);

                } catch (SQLException e) {
                    e.printStackTrace();
                }
                localDataDao.update(localData);
            }
        }

        /**
         * Requires the local data row at id 1 to exist; otherwise getLocalData returns null and
         * the setter call throws NullPointerException.
         */
        public void updateAvatarUri(String uri) {
            LocalData localData = getLocalData(1L);
            localData.setAvatarUri(uri);
            createOrUpdateLocalData(localData);
        }

        /**
         * Same read-modify-write on row 1 as updateAvatarUri, changing only the language before
         * saving the whole row.
         */
        public void updateLanguage(String lang) {
            LocalData localData = getLocalData(1L);
            localData.setLang(lang);
            createOrUpdateLocalData(localData);
        }


        /**
         * Returns null when the id is absent or when the DAO throws a RuntimeException.
         */
        public LocalData getLocalData(final long id) {
            LocalData localData = null;
            try {

                if (localDataDao.idExists(id)) {
                    localData = this.localDataDao.queryForId(id);
                }
            } catch (RuntimeException r) {
                r.printStackTrace();
            }

            return localData;
        }

        /**************** LOCAL DATA END ****************/

        //----------------------------------------------------------------------

        /**************** SCORE ROW ****************/

        public void createOrUpdateScoreRow(Collection<ScoreRow> scoreRows) {
            // A null collection leaves the table untouched; otherwise rows missing from the new
            // list are deleted first, so the stored points table ends up holding exactly the given
            // rows.
            if (scoreRows == null) return;

            HashSet<Long> ids = new HashSet<>();
            for (ScoreRow scoreRow : scoreRows) {
                ids.add(scoreRow.getId());
            }
            deleteOtherScoreRows(ids);

            for (ScoreRow scoreRow : scoreRows) {
                this.createOrUpdateScoreRow(scoreRow);
            }
        }

        /**
         * One score row for point table
         */
        public void createOrUpdateScoreRow(ScoreRow scoreRow) {
            // A new id is inserted whole; for an existing id the listed columns are set through
            // bound arguments and the row is then written whole from the object as well.
            if (!this.scoreRowDao.idExists(scoreRow.getId())) {
                scoreRowDao.create(scoreRow);
            } else {
                try {
                    UpdateBuilder<ScoreRow, Long> updateBuilder = scoreRowDao.updateBuilder();
                    updateBuilder.where().idEq(scoreRow.getId());

                    updateBuilder.updateColumnValue("team", new SelectArg(scoreRow.getTeamInfo()));
                    updateBuilder.updateColumnValue("matches", new SelectArg(scoreRow.getPlayed()));
                    updateBuilder.updateColumnValue("wins", new SelectArg(scoreRow.getWon()));
                    updateBuilder.updateColumnValue("draw", new SelectArg(scoreRow.getDraw()));
                    updateBuilder.updateColumnValue("lost", new SelectArg(scoreRow.getLost()));
                    updateBuilder.updateColumnValue("score_diff_perc", new SelectArg(scoreRow.getDiffPerc()));
                    updateBuilder.updateColumnValue("points", new SelectArg(scoreRow.getPoints()));

                    updateBuilder.update();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                scoreRowDao.update(scoreRow);
            }
        }

        public List<ScoreRow> getAllScoreRows() {
            Collection<ScoreRow> rows = this.scoreRowDao.queryForAll();
            return new ArrayList<>(rows);
        }

        /**
         * Deletes score rows whose ids are not in scoreRowIds; a SQLException is only printed, and
         * the caller then continues with its upserts.
         */
        public void deleteOtherScoreRows(final Collection<Long> scoreRowIds) {
            try {
                DeleteBuilder<ScoreRow, Long> deleteBuilder = this.scoreRowDao.deleteBuilder();
                deleteBuilder.where().notIn("id", scoreRowIds);
                deleteBuilder.delete();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        /**************** SCORE ROW END ****************/


        //----------------------------------------------------------------------


        /**************** USER HISTORY ****************/

        public void createOrUpdateUserHistory(Collection<UserHistory> history) {
            // A null collection leaves the stored history as it is; otherwise other rows are
            // deleted before each entry is created or updated.
            if (history == null) return;

            HashSet<Long> set = new HashSet<>();
            for (UserHistory uHistory : history) {
                set.add(uHistory.getId());
            }
            deleteOtherUserHistoryRows(set);
            for (UserHistory uHistory : history) {
                this.createOrUpdateUserHistory(uHistory);
            }
        }

        public void createOrUpdateUserHistory(UserHistory history) {
            // A new id is inserted; an existing id is written back whole from the object.
            if (!this.userHistoryDao.idExists(history.getId())) {
                userHistoryDao.create(history);
            } else {
                    userHistoryDao.update(history);
            }
        }

        public void deleteOtherUserHistoryRows(final Collection<Long> historyRowsIds) {
            try {
                DeleteBuilder<UserHistory, Long> deleteBuilder = this.userHistoryDao.deleteBuilder();
                deleteBuilder.where().notIn("matchId", historyRowsIds);
                deleteBuilder.delete();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns every stored history row as a new list the caller may modify.
         */
        public List<UserHistory> getUserHistory() {
            return new ArrayList<>(this.userHistoryDao.queryForAll());
        }

        /**************** USER HISTORY END ****************/


        //----------------------------------------------------------------------

        /**************** ACHIEVEMENT ****************/


        public void createOrUpdateUserAchievements(Collection<Achievement> achievements) {
            // A null collection leaves stored achievements unchanged; otherwise achievements whose
            // ids are absent are deleted before each entry is created or updated.
            if (achievements == null) return;

            HashSet<Long> set = new HashSet<>();
            for (Achievement achievement : achievements) {
                set.add(achievement.getId());
            }
            deleteOtherUserAchievements(set);
            for (Achievement achievement : achievements) {
                this.createOrUpdateUserAchievements(achievement);
            }
        }

        public void createOrUpdateUserAchievements(Achievement achievement) {
            // A new id is inserted; an existing id is written back whole from the object.
            if (!this.achievementsDataDao.idExists(achievement.getId())) {
                achievementsDataDao.create(achievement);
            } else {
                achievementsDataDao.update(achievement);
            }
        }

        /**
         * Deletes achievements whose ids are not in ids; a SQLException is only printed.
         */
        public void deleteOtherUserAchievements(final Collection<Long> ids) {
            try {
                DeleteBuilder<Achievement, Long> deleteBuilder = this.achievementsDataDao.deleteBuilder();
                deleteBuilder.where().notIn("id", ids);
                deleteBuilder.delete();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        public List<Achievement> getUserAchievements() {
            return new ArrayList<>(this.achievementsDataDao.queryForAll());
        }

        /**************** ACHIEVEMENT END****************/




        //----------------------------------------------------------------------



        /**************** TRIAL SCORE****************/
        public void addScore(Score score) {
            // Each call inserts a new attempt row without any duplicate check; null is ignored.
            if (score != null) {
                scoreDao.create(score);
            }
        }


        /**
         * Counts score rows whose match column equals matchId; returns 0 when there are none or
         * the query throws.
         */
        public long getMatchAttemptsCount(long matchId) {
            long count = 0;
            try {
                QueryBuilder<Score, Long> attemptsQueryBuilder = this.scoreDao.queryBuilder();
                attemptsQueryBuilder.where().eq("match", matchId);
                count = attemptsQueryBuilder.countOf();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            return count;
        }

        /**
         * Counts non-challenge attempts. A positive streak counts only the newest streak of them;
         * zero or a negative streak counts all. Returns 0 on error.
         */
        public long getTrialAttemptsCount(long streak) {
            long count = 0;
            try {
                QueryBuilder<Score, Long> attemptsQueryBuilder = this.scoreDao.queryBuilder();
                Where<Score, Long> where = attemptsQueryBuilder.where().eq("is_challenge", false);
                // For example, with 10 stored trial attempts, a streak of 3 counts 3 and a streak
                // of 20 counts all 10.
                if (streak > 0) {
                    keepLastTrialAttempts(where, streak);
                }
                count = attemptsQueryBuilder.countOf();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            return count;
        }

        /**
         * Counts scored trial attempts; with a positive streak the sub-query first picks the
         * newest streak trial attempts whether scored or not, so this gives the goals among those
         * attempts; for example, if 3 of the newest 5 scored, streak 5 returns 3.
         */
        public long getTrialGoalCount(long streak) {
            long count = 0;
            try {
                QueryBuilder<Score, Long> attemptsQueryBuilder = this.scoreDao.queryBuilder();
                Where<Score, Long> where = attemptsQueryBuilder.where().eq("is_challenge", false).and().eq("scored", true);
                if (streak > 0) {
                    keepLastTrialAttempts(where, streak);
                }
                count = attemptsQueryBuilder.countOf();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            return count;
        }

        /**
         * Keeps a row only when it is among the newest streak non-challenge attempts; the score
         * table has no id column, so SQLite's rowid gives the order. A count ignores a limit of its
         * own, hence the sub-query.
         */
        private static final String LAST_TRIAL_ATTEMPTS =
                "rowid IN (SELECT rowid FROM score WHERE is_challenge = ? ORDER BY rowid DESC LIMIT ?)";

        /**
         * The two SelectArg values bind to the two placeholders in LAST_TRIAL_ATTEMPTS in order;
         * the filter is joined with and(), so the where must already hold a clause.
         */
        private static void keepLastTrialAttempts(Where<Score, Long> where, long streak) throws SQLException {
            where.and().raw(LAST_TRIAL_ATTEMPTS, new SelectArg(SqlType.BOOLEAN, false), new SelectArg(SqlType.LONG, streak));
        }

        /**************** TRIAL SCORE END****************/
    }
