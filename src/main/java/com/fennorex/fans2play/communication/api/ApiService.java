/*
 * Wraps a Retrofit API interface so that each public method enqueues one asynchronous request and
 * returns nothing. Where a result applies, it is written through DatabaseHelper and then announced
 * on a greenrobot EventBus. Callers learn the outcome only by subscribing to the matching event.
 * That event carries the HTTP code with a null Throwable on a reply, or a null code with the
 * Throwable on a transport failure. Every request except getToken passes the shared token field,
 * which is replaced whenever a HasTokenEvent arrives on the bus. In most download methods, a reply
 * with a null body posts no event, so a subscriber hears nothing for such replies.
 */
package com.fennorex.fans2play.communication.api;

import android.util.Log;

import com.fennorex.fans2play.AndroidApplication;
import com.fennorex.fans2play.communication.AchievementsGetResponse;
import com.fennorex.fans2play.communication.BaseResponse;
import com.fennorex.fans2play.communication.ExpDataResponse;
import com.fennorex.fans2play.communication.FacebookIdPostResponse;
import com.fennorex.fans2play.communication.GetPlayersRanksResponse;
import com.fennorex.fans2play.communication.GetPlayersRanksSingleResponse;
import com.fennorex.fans2play.communication.GoogleIdPostResponse;
import com.fennorex.fans2play.communication.MatchGetResponse;
import com.fennorex.fans2play.communication.MatchListGetResponse;
import com.fennorex.fans2play.communication.OneSignalIDPostResponse;
import com.fennorex.fans2play.communication.ProfileGetResponse;
import com.fennorex.fans2play.communication.RanksGetResponse;
import com.fennorex.fans2play.communication.RedCardPostResponse;
import com.fennorex.fans2play.communication.ScorePostResponse;
import com.fennorex.fans2play.communication.ScoreRowsListResponse;
import com.fennorex.fans2play.communication.TeamListGetResponse;
import com.fennorex.fans2play.communication.TokenGetResponse;
import com.fennorex.fans2play.communication.TournamentListGetResponse;
import com.fennorex.fans2play.communication.UserHistoryGetResponse;
import com.fennorex.fans2play.events.AchievementsDownloadedEvent;
import com.fennorex.fans2play.events.ExpDataDownloadedEvent;
import com.fennorex.fans2play.events.FavouriteTeamsPostedEvent;
import com.fennorex.fans2play.events.HasTokenEvent;
import com.fennorex.fans2play.events.MatchDownloadedEvent;
import com.fennorex.fans2play.events.MatchListDownloadedEvent;
import com.fennorex.fans2play.events.PlayerRanksDownloadedEvent;
import com.fennorex.fans2play.events.PlayerRanksSingleDownloadedEvent;
import com.fennorex.fans2play.events.ProfileDownloadedEvent;
import com.fennorex.fans2play.events.ProfileUpdatedEvent;
import com.fennorex.fans2play.events.RankingDownloadedEvent;
import com.fennorex.fans2play.events.ScorePostedEvent;
import com.fennorex.fans2play.events.ScoreRowsDownloadedEvent;
import com.fennorex.fans2play.events.TeamListDownloadedEvent;
import com.fennorex.fans2play.events.TokenDownloadedEvent;
import com.fennorex.fans2play.events.TournamentListDownloadedEvent;
import com.fennorex.fans2play.events.UpdateProfileEvent;
import com.fennorex.fans2play.events.UserHistoryDownloadedEvent;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.Score;
import com.fennorex.fans2play.model.User;
import com.fennorex.fans2play.tools.DateTool;

import java.io.File;
import java.sql.SQLException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Class responsible for fetching from API
 */
public class ApiService {

    /**
     * Credential passed as the first argument of every call except getToken. It is not final
     * because onHasTokenEvent overwrites it. A request already enqueued keeps the value it was
     * built with, but updateProfile's callback reads the field again when the reply arrives.
     */
    private String token;
    /**
     * Retrofit interface whose methods build the Call objects; this class only enqueues them and
     * handles their callbacks.
     */
    private final ApiServiceInterface api;
    /**
     * Bus used both to publish results and to receive HasTokenEvent and UpdateProfileEvent.
     */
    private final EventBus eventBus;
    /**
     * Local store that downloaded data is written into before the matching event is posted.
     */
    private final DatabaseHelper databaseHelper;

    /**
     * The token given here is used for requests until a HasTokenEvent replaces it.
     */
    public ApiService(String token, ApiServiceInterface api, EventBus eventBus, DatabaseHelper databaseHelper) {
        this.token = token;
        this.api = api;
        this.eventBus = eventBus;
        this.databaseHelper = databaseHelper;
        // Registering in the constructor puts the instance on the bus as soon as it is built.
        // greenrobot's register throws if a class has no @Subscribe method, and the two handlers
        // at the end satisfy that. Nothing in this class unregisters it.
        eventBus.register(this);
    }

    /**
     * Downloads the full match list. On a reply with a body, the matches are processed, stored
     * with the flag true, the server time is recorded, and MatchListDownloadedEvent carries the
     * list.
     */
    public void getMatchList() {
        Call<MatchListGetResponse> call = api.getMatchList(token);
        call.enqueue(new Callback<MatchListGetResponse>() {
            @Override
            public void onResponse(Call<MatchListGetResponse> call, Response<MatchListGetResponse> response) {
                // Retrofit gives a null body for non-2xx replies, so such replies end the callback
                // here with no event.
                if (response.body() == null) {
                    return;
                }
                // processReferences runs before the save and the post, so both the database and
                // subscribers receive the processed match objects.
                response.body().processReferences();
                // A SQLException is only printed and control continues. The time difference is
                // still set and the event is still posted even when storing failed.
                try {
                    databaseHelper.updateMatches(response.body().matches, true);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                // The value DateTool derives from the reply's serverTime is stored
                // application-wide through AndroidApplication and is refreshed on every successful
                // list download.
                AndroidApplication.setTimeDifference(DateTool.getTimeDifference(response.body().serverTime));
                eventBus.post(new MatchListDownloadedEvent(response.code(), null, response.body().matches));
            }

            @Override
            public void onFailure(Call<MatchListGetResponse> call, Throwable t) {
                // onFailure fires for transport or conversion errors, not for HTTP error statuses,
                // so this event has no code and no matches.
                eventBus.post(new MatchListDownloadedEvent(null, t, null));
            }
        });
    }

    /**
     * Does the same as the full download but passes the league to the API. Matches are stored
     * with the same flag as the full list.
     */
    public void getMatchList(long league) {
        // The league is passed as an extra argument; everything after the call matches the full
        // download.
        Call<MatchListGetResponse> call = api.getMatchList(token, league);
        call.enqueue(new Callback<MatchListGetResponse>() {
            @Override
            public void onResponse(Call<MatchListGetResponse> call, Response<MatchListGetResponse> response) {
                if (response.body() == null) {
                    return;
                }
                response.body().processReferences();
                try {
                    databaseHelper.updateMatches(response.body().matches, true);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                AndroidApplication.setTimeDifference(DateTool.getTimeDifference(response.body().serverTime));
                eventBus.post(new MatchListDownloadedEvent(response.code(), null, response.body().matches));
            }

            @Override
            public void onFailure(Call<MatchListGetResponse> call, Throwable t) {
                eventBus.post(new MatchListDownloadedEvent(null, t, null));
            }
        });
    }

    /**
     * Downloads the teams of one league and stores them with the flag false. The full team list
     * below passes true instead.
     */
    public void getTeamList(long league) {
        Call<TeamListGetResponse> call = api.getTeamList(token, league);
        call.enqueue(new Callback<TeamListGetResponse>() {
            @Override
            public void onResponse(Call<TeamListGetResponse> call, Response<TeamListGetResponse> response) {
                try {
                    // Both the body and its teams must be non-null; otherwise nothing is stored
                    // and no event is posted.
                    if (response.body() != null && response.body().teams != null) {
                        databaseHelper.updateTeams(response.body().teams, false);
                        // The post sits inside the try, so a SQLException from updateTeams skips
                        // the event entirely. getMatchList, by contrast, still posts after a
                        // storage error.
                        eventBus.post(new TeamListDownloadedEvent(response.code(), null, response.body().teams));
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<TeamListGetResponse> call, Throwable t) {
                eventBus.post(new TeamListDownloadedEvent(null, t, null));
            }
        });
    }

    /**
     * Full team download with the same checks as the league version, but stored with the flag
     * true.
     */
    public void getTeamList() {
        Call<TeamListGetResponse> call = api.getTeamList(token);
        call.enqueue(new Callback<TeamListGetResponse>() {
            @Override
            public void onResponse(Call<TeamListGetResponse> call, Response<TeamListGetResponse> response) {
                try {
                    if (response.body() != null && response.body().teams != null) {
                        databaseHelper.updateTeams(response.body().teams, true);

                        eventBus.post(new TeamListDownloadedEvent(response.code(), null, response.body().teams));
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<TeamListGetResponse> call, Throwable t) {
                eventBus.post(new TeamListDownloadedEvent(null, t, null));
            }
        });
    }

    /**
     * Tournaments are read through getTournaments() and stored with the flag true. As in the team
     * lists, a SQLException from the store prevents the event.
     */
    public void getTournamentList() {
        Call<TournamentListGetResponse> call = api.getTournamentList(token);
        call.enqueue(new Callback<TournamentListGetResponse>() {
            @Override
            public void onResponse(Call<TournamentListGetResponse> call, Response<TournamentListGetResponse> response) {
                try {
                    if (response.body() != null && response.body().getTournaments() != null) {
                        databaseHelper.updateTournaments(response.body().getTournaments(), true);

                        eventBus.post(new TournamentListDownloadedEvent(response.code(), null, response.body().getTournaments()));
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<TournamentListGetResponse> call, Throwable t) {
                eventBus.post(new TournamentListDownloadedEvent(null, t, null));
            }
        });
    }


    /**
     * Get token from API
     */
    public void getToken() {
        // The only call built without the token.
        Call<TokenGetResponse> call = api.getToken();
        call.enqueue(new Callback<TokenGetResponse>() {
            @Override
            public void onResponse(Call<TokenGetResponse> call, Response<TokenGetResponse> response) {
                // The received token is not written into the token field here. This class changes
                // that field only from the constructor and onHasTokenEvent.
                if (response.body() != null && response.body().getToken() != null) {
                    // The log line records only that a token arrived, not its value.
                    Log.d("getToken", "onResponse: token received");
                    eventBus.post(new TokenDownloadedEvent(response.code(), null, response.body().getToken()));
                }
            }

            @Override
            public void onFailure(Call<TokenGetResponse> call, Throwable t) {
                eventBus.post(new TokenDownloadedEvent(null, t, null));
            }
        });
    }

    /**
     * Fetches league rank, team rank and an attempts count for a team and league pair. Nothing is
     * written to the database for ranks.
     */
    public void getPlayerRanks(long team, long league) {
        Call<GetPlayersRanksResponse> call = api.getPlayerRanks(token, team, league);
        call.enqueue(new Callback<GetPlayersRanksResponse>() {
            @Override
            public void onResponse(Call<GetPlayersRanksResponse> call, Response<GetPlayersRanksResponse> response) {
                // Without braces, the null check guards only the single post that follows.
                if (response.body() != null)
                    eventBus.post(new PlayerRanksDownloadedEvent(response.code(), null, response.body().getLeagueRank(), response.body().getTeamRank(), response.body().getAttempts()));
            }

            @Override
            public void onFailure(Call<GetPlayersRanksResponse> call, Throwable t) {
                // On failure the event carries fixed values: league rank 0, team rank 0 and
                // attempts 10. A subscriber reading those fields gets 0, 0 and 10 rather than
                // nulls, so the Throwable is what tells a failure apart from a real result.
                eventBus.post(new PlayerRanksDownloadedEvent(null, t, 0, 0, 10));
            }
        });
    }

    /**
     * Single-rank variant keyed by one id. Its failure event likewise carries rank 0 and attempts
     * 10.
     */
    public void getPlayerRankSingle(long id) {
        Call<GetPlayersRanksSingleResponse> call = api.getPlayerRanksSingle(token, id);
        call.enqueue(new Callback<GetPlayersRanksSingleResponse>() {
            @Override
            public void onResponse(Call<GetPlayersRanksSingleResponse> call, Response<GetPlayersRanksSingleResponse> response) {
                if (response.body() != null)
                    eventBus.post(new PlayerRanksSingleDownloadedEvent(response.code(), null, response.body().getRank(), response.body().getAttempts()));
            }

            @Override
            public void onFailure(Call<GetPlayersRanksSingleResponse> call, Throwable t) {
                eventBus.post(new PlayerRanksSingleDownloadedEvent(null, t, 0, 10));
            }
        });
    }


    /**
     * Downloads the current profile, stores it with createOrUpdateUser and posts
     * ProfileDownloadedEvent. updateProfileEvent below also triggers this method.
     */
    public void getProfile() {
        Call<ProfileGetResponse> call = api.getProfile(token);
        call.enqueue(new Callback<ProfileGetResponse>() {
            @Override
            public void onResponse(Call<ProfileGetResponse> call, Response<ProfileGetResponse> response) {
                if (response.body() != null && response.body().getUser() != null) {
                    // createOrUpdateUser is not inside a try, so anything it throws leaves the
                    // callback before the event is posted.
                    databaseHelper.createOrUpdateUser(response.body().getUser());
                    eventBus.post(new ProfileDownloadedEvent(response.code(), null, response.body().getUser()));
                }
            }

            @Override
            public void onFailure(Call<ProfileGetResponse> call, Throwable t) {
                eventBus.post(new ProfileDownloadedEvent(null, t, null));
            }
        });
    }

    /**
     * Downloads experience data, stores it with createOrUpdateExperience and posts
     * ExpDataDownloadedEvent. A null body or null data posts nothing.
     */
    public void getExpData() {
        Call<ExpDataResponse> call = api.getExpData(token);
        call.enqueue(new Callback<ExpDataResponse>() {
            @Override
            public void onResponse(Call<ExpDataResponse> call, Response<ExpDataResponse> response) {
                if (response.body() != null && response.body().getExpData() != null) {
                    databaseHelper.createOrUpdateExperience(response.body().getExpData());
                    eventBus.post(new ExpDataDownloadedEvent(response.code(), null, response.body().getExpData()));
                }
            }

            @Override
            public void onFailure(Call<ExpDataResponse> call, Throwable t) {
                eventBus.post(new ExpDataDownloadedEvent(null, t, null));
            }
        });
    }


    /**
     * Sends an edited profile as a User object; the picture goes up separately through
     * updateProfileAvatar.
     */
    public void updateProfile(User user) {
        // setAvatar(null) is called on the caller's own User object before it is sent, so whatever
        // it changes is visible to the caller after this method returns.
        user.setAvatar(null);
        Call<ProfileGetResponse> call = api.updateProfile(token, user);
        call.enqueue(new Callback<ProfileGetResponse>() {
            @Override
            public void onResponse(Call<ProfileGetResponse> call, Response<ProfileGetResponse> response) {
                if (response.body() != null && response.body().getUser() != null) {
                    // This local shadows the method parameter; it holds the server's returned copy
                    // of the user.
                    User user = response.body().getUser();
                    // The stored user gets the service's current token, read from the field when
                    // the reply arrives. A HasTokenEvent received while the request was in flight
                    // is therefore reflected in the stored record.
                    user.setToken(token);
                    databaseHelper.createOrUpdateUser(user);
                    // The event passes the same object that just had its token set and was stored.
                    eventBus.post(new ProfileUpdatedEvent(response.code(), null, response.body().getUser()));
                }
            }

            @Override
            public void onFailure(Call<ProfileGetResponse> call, Throwable t) {
                eventBus.post(new ProfileUpdatedEvent(null, t, null));
            }
        });
    }

    /**
     * Uploads a picture file as multipart form data. The reply is handled like updateProfile,
     * except that no token is attached to the returned user before storing.
     */
    public void updateProfileAvatar(String picturePath) {
        // The picture file is sent under the form field name "avatar".
        File file = new File(picturePath);
        MultipartBody.Part picture = MultipartBody.Part.createFormData("avatar", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        Call<ProfileGetResponse> call = api.updateProfileAvatar(token, picture);
        call.enqueue(new Callback<ProfileGetResponse>() {
            @Override
            public void onResponse(Call<ProfileGetResponse> call, Response<ProfileGetResponse> response) {
                if (response.body() != null && response.body().getUser() != null) {
                    databaseHelper.createOrUpdateUser(response.body().getUser());
                    eventBus.post(new ProfileUpdatedEvent(response.code(), null, response.body().getUser()));
                }
            }

            @Override
            public void onFailure(Call<ProfileGetResponse> call, Throwable t) {
                eventBus.post(new ProfileUpdatedEvent(null, t, null));
            }
        });
    }

    /**
     * Downloads one match by id, stores it with createOrUpdateMatch and posts
     * MatchDownloadedEvent.
     */
    public void getMatch(long matchId) {
        Call<MatchGetResponse> call = api.getMatch(token, matchId);
        call.enqueue(new Callback<MatchGetResponse>() {
            @Override
            public void onResponse(Call<MatchGetResponse> call, Response<MatchGetResponse> response) {
                if (response.body() != null && response.body().getMatch() != null) {
                    databaseHelper.createOrUpdateMatch(response.body().getMatch());
                    eventBus.post(new MatchDownloadedEvent(response.code(), null, response.body().getMatch()));
                }
            }

            @Override
            public void onFailure(Call<MatchGetResponse> call, Throwable t) {
                // A failure is also logged under the tag "getMatch" before the event goes out.
                Log.d("getMatch", "onFailure: ");
                eventBus.post(new MatchDownloadedEvent(null, t, null));
            }
        });
    }


    /**
     * Downloads the user history, stores it with createOrUpdateUserHistory and posts
     * UserHistoryDownloadedEvent. A null body or null history posts nothing.
     */
    public void getUserHistory(long userId) {
        Call<UserHistoryGetResponse> call = api.getUserHistory(token);
        call.enqueue(new Callback<UserHistoryGetResponse>() {
            @Override
            public void onResponse(Call<UserHistoryGetResponse> call, Response<UserHistoryGetResponse> response) {
                if (response.body() != null && response.body().getUserHistory() != null) {
                    databaseHelper.createOrUpdateUserHistory(response.body().getUserHistory());
                    eventBus.post(new UserHistoryDownloadedEvent(response.code(), null, response.body().getUserHistory()));
                }
            }

            @Override
            public void onFailure(Call<UserHistoryGetResponse> call, Throwable t) {
                eventBus.post(new UserHistoryDownloadedEvent(null, t, null));
            }
        });
    }

    /**
     * Downloads achievements, stores them with createOrUpdateUserAchievements and posts
     * AchievementsDownloadedEvent. A null body or null list posts nothing.
     */
    public void getAchievements(String language) {
        Call<AchievementsGetResponse> call = api.getAchievements(token, token);
        call.enqueue(new Callback<AchievementsGetResponse>() {
            @Override
            public void onResponse(Call<AchievementsGetResponse> call, Response<AchievementsGetResponse> response) {
                if (response.body() != null && response.body().getAchievements() != null) {
                    databaseHelper.createOrUpdateUserAchievements(response.body().getAchievements());
                    eventBus.post(new AchievementsDownloadedEvent(response.code(), null, response.body().getAchievements()));
                }
            }

            @Override
            public void onFailure(Call<AchievementsGetResponse> call, Throwable t) {
                eventBus.post(new AchievementsDownloadedEvent(null, t, null));
            }
        });
    }

    /**
     * Fetches the top rankings for a league. Nothing is stored; the goals, attempts and percent
     * values go straight into RankingDownloadedEvent.
     */
    public void getRankingLeague(long leagueId) {
        Call<RanksGetResponse> call = api.getLeagueTop(token, leagueId);
        call.enqueue(new Callback<RanksGetResponse>() {
            @Override
            public void onResponse(Call<RanksGetResponse> call, Response<RanksGetResponse> response) {
                // All three of goals, attempts and percent must be non-null. If any one is
                // missing, no event is posted.
                if (response.body() != null && response.body().getGoals() != null && response.body().getAttempts() != null && response.body().getPercent() != null) {
                    eventBus.post(new RankingDownloadedEvent(response.code(), null, response.body().getGoals(), response.body().getAttempts(), response.body().getPercent()));
                }
            }

            @Override
            public void onFailure(Call<RanksGetResponse> call, Throwable t) {
                // On failure all three ranking values are null, alongside the Throwable.
                eventBus.post(new RankingDownloadedEvent(null, t, null, null, null));
            }
        });
    }

    /**
     * Same handling as getRankingLeague but keyed by team. Both post the same
     * RankingDownloadedEvent type, so a subscriber cannot tell from the event alone which ranking
     * it received.
     */
    public void getRankingTeam(long teamId) {
        Call<RanksGetResponse> call = api.getTeamTop(token, teamId);
        call.enqueue(new Callback<RanksGetResponse>() {
            @Override
            public void onResponse(Call<RanksGetResponse> call, Response<RanksGetResponse> response) {

                if (response.body() != null && response.body().getGoals() != null && response.body().getAttempts() != null && response.body().getPercent() != null) {
                    eventBus.post(new RankingDownloadedEvent(response.code(), null, response.body().getGoals(), response.body().getAttempts(), response.body().getPercent()));
                }
            }

            @Override
            public void onFailure(Call<RanksGetResponse> call, Throwable t) {
                eventBus.post(new RankingDownloadedEvent(null, t, null, null, null));
            }
        });
    }

    /**
     * Downloads score rows for a league, stores them via createOrUpdateScoreRow and posts
     * ScoreRowsDownloadedEvent.
     */
    public void getScoreRowsList(long league) {
        Call<ScoreRowsListResponse> call = api.getScoreRowsList(token, league);
        call.enqueue(new Callback<ScoreRowsListResponse>() {
            @Override
            public void onResponse(Call<ScoreRowsListResponse> call, Response<ScoreRowsListResponse> response) {
                if (response.body() != null && response.body().getScores() != null) {
                    databaseHelper.createOrUpdateScoreRow(response.body().getScores());
                    eventBus.post(new ScoreRowsDownloadedEvent(response.code(), null, response.body().getScores()));
                }
            }

            @Override
            public void onFailure(Call<ScoreRowsListResponse> call, Throwable t) {
                eventBus.post(new ScoreRowsDownloadedEvent(null, t, null));
            }
        });
    }

    /**
     * The Score is unpacked into separate arguments: match id, team id, and the challenge, scored,
     * bar, post and save flags.
     */
    public void postScore(Score score) {
        Call<ScorePostResponse> call = api.postScore(token, score.getMatchId(), score.getTeamId(), score.isChallenge(), score.getHasScored(), score.isBar(), score.isPost(), score.isSave());
        call.enqueue(new Callback<ScorePostResponse>() {
            @Override
            public void onResponse(Call<ScorePostResponse> call, Response<ScorePostResponse> response) {
                // Neither the body nor the status code is checked. Any reply, including an error
                // status, saves the score locally and posts ScorePostedEvent with the score's
                // match id.
                databaseHelper.addScore(score);
                eventBus.post(new ScorePostedEvent(response.code(), null, score.getMatchId()));
            }

            @Override
            public void onFailure(Call<ScorePostResponse> call, Throwable t) {
                Log.d("postScore", "onFailure: ");
                // On failure the match id in the event is 0L, so subscribers must check the
                // Throwable rather than the id.
                eventBus.post(new ScorePostedEvent(null, t, 0L));
            }
        });
    }

    /**
     * Sends a player identifier to the server. The outcome is only written to the log; nothing is
     * stored and no event is posted.
     */
    public void postOneSignalID(String playerID) {
        Call<OneSignalIDPostResponse> call = api.postOneSignalID(token, playerID);
        call.enqueue(new Callback<OneSignalIDPostResponse>() {
            @Override
            public void onResponse(Call<OneSignalIDPostResponse> call, Response<OneSignalIDPostResponse> response) {
                Log.d("OneSignalID", "OneSignalID onResponse Response: " + response.message());
            }

            @Override
            public void onFailure(Call<OneSignalIDPostResponse> call, Throwable t) {
                Log.d("OneSignalID", "OneSignalID onFailure Response: " + t.getMessage() + t.toString());
            }
        });
    }

    /**
     * Same send-and-log pattern as postOneSignalID for this identifier; no event reaches the bus.
     */
    public void postFacebookID(String facebookID) {
        Call<FacebookIdPostResponse> call = api.postFacebookID(token, facebookID);
        call.enqueue(new Callback<FacebookIdPostResponse>() {
            @Override
            public void onResponse(Call<FacebookIdPostResponse> call, Response<FacebookIdPostResponse> response) {
                Log.d("OneSignalID", "OneSignalID onResponse Response: " + response.message());
            }

            @Override
            public void onFailure(Call<FacebookIdPostResponse> call, Throwable t) {
                Log.d("OneSignalID", "OneSignalID onFailure Response: " + t.getMessage() + t.toString());
            }
        });
    }

    /**
     * Same send-and-log pattern as postFacebookID.
     */
    public void postGoogleID(String googleID) {
        Call<GoogleIdPostResponse> call = api.postGoogleID(token, googleID);
        call.enqueue(new Callback<GoogleIdPostResponse>() {
            @Override
            public void onResponse(Call<GoogleIdPostResponse> call, Response<GoogleIdPostResponse> response) {
                Log.d("OneSignalID", "OneSignalID onResponse Response: " + response.message());
            }

            @Override
            public void onFailure(Call<GoogleIdPostResponse> call, Throwable t) {
                Log.d("OneSignalID", "OneSignalID onFailure Response: " + t.getMessage() + t.toString());
            }
        });
    }

    /**
     * Sends a red card for one match. The reply is not examined and no event follows either way.
     */
    public void postRedCard(long matchId) {
        Call<RedCardPostResponse> call = api.postRedCard(token, matchId);
        call.enqueue(new Callback<RedCardPostResponse>() {
            @Override
            public void onResponse(Call<RedCardPostResponse> call, Response<RedCardPostResponse> response) {
            }

            @Override
            public void onFailure(Call<RedCardPostResponse> call, Throwable t) {
            }
        });
    }

    public void postModifyFavouriteTeam(long teamId, long tournamentId) {
        // Both ids are sent as strings built with String.valueOf, so team 42 becomes "42".
        Call<BaseResponse> call = api.postModifyFavouriteTeams(token, String.valueOf(teamId), String.valueOf(tournamentId));
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.d("FavouriteTeam", "setFavouriteTeam Response");

                // The local favourite is set on any reply, whatever its status code. Only teamId
                // reaches the store; tournamentId goes to the server alone.
                databaseHelper.setFavouriteTeam(teamId);
                eventBus.post(new FavouriteTeamsPostedEvent(response.code(), null));
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                eventBus.post(new FavouriteTeamsPostedEvent(null, t));
            }
        });
    }


    /**
     * greenrobot's default thread mode runs this on the posting thread. From then on every newly
     * built request uses event.token.
     */
    @Subscribe
    public void onHasTokenEvent(HasTokenEvent event) {
        token = event.token;
    }

    /**
     * Any UpdateProfileEvent starts a fresh getProfile download. The result arrives later as
     * ProfileDownloadedEvent, not from this handler.
     */
    @Subscribe
    public void updateProfileEvent(UpdateProfileEvent event) {
        getProfile();
    }


}
