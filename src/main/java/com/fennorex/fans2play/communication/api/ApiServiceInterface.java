/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Retrofit builds the
 * implementation, with the Gson converter set up in RetrofitService. Each method only returns a
 * Call, and no request is sent until the caller runs execute() or enqueue() on it. The player key
 * travels in one of two ways: most GET endpoints send it as the "user_key" query parameter, while
 * several others send it in the "X-USER-KEY" header. Some paths are shared by more than one
 * method, and each method decodes the same path into its own response type.
 */
package com.fennorex.fans2play.communication.api;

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
import com.fennorex.fans2play.model.User;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiServiceInterface {

    // GET
    @GET("players/create/")
    Call<TokenGetResponse> getToken();

    @GET("teams/match-history/")
    Call<UserHistoryGetResponse> getUserHistory(@Query("user_key") String token);

    /**
     * Same path as getExpData. Each call sends its own request, and the same JSON is mapped onto
     * ProfileGetResponse here and ExpDataResponse there.
     */
    @GET("players/get/")
    Call<ProfileGetResponse> getProfile(@Query("user_key") String token);

    @GET("players/get/")
    Call<ExpDataResponse> getExpData(@Query("user_key") String token);

    /**
     * Both ids are primitive longs, so they can never be null. Retrofit therefore always sends
     * both the team and league parameters, even when only one of them matters.
     */
    @GET("rankings/playerPosition/")
    Call<GetPlayersRanksResponse> getPlayerRanks(@Query("user_key") String token,
                                                 @Query("team") long team,
                                                 @Query("league") long league);

    /**
     * Same path as getPlayerRanks, but only the single "id" parameter is sent, and the result is
     * decoded as GetPlayersRanksSingleResponse.
     */
    @GET("rankings/playerPosition/")
    Call<GetPlayersRanksSingleResponse> getPlayerRanksSingle(@Query("user_key") String token,
                                                             @Query("id") long id);

    /**
     * Same path as getLeagueTop. Only the query key differs ("type" here, "league" there).
     */
    @GET("rankings/leagueTop/")
    Call<RanksGetResponse> getRanking(@Query("user_key") String token,
                                      @Query("type") long type);

    @GET("rankings/leagueTop/")
    Call<RanksGetResponse> getLeagueTop(@Query("user_key") String token,
                                        @Query("league") long league);


    @GET("rankings/teamTop/")
    Call<RanksGetResponse> getTeamTop(@Query("user_key") String token,
                                      @Query("team") long team);

    /**
     * Without a league argument, no "league" parameter is sent at all. The overload below adds it.
     */
    @GET("teams/matches/")
    Call<MatchListGetResponse> getMatchList(@Query("user_key") String token);

    @GET("teams/matches/")
    Call<MatchListGetResponse> getMatchList(@Query("user_key") String token,
                                            @Query("league") long league);


    @GET("teams/leagueTeams/")
    Call<TeamListGetResponse> getTeamList(@Query("user_key") String token);

    /**
     * Overload of getTeamList that adds the "league" query parameter to the same path.
     */
    @GET("teams/leagueTeams/")
    Call<TeamListGetResponse> getTeamList(@Query("user_key") String token,
                                          @Query("league") long league);

    @GET("teams/leagueTable/")
    Call<ScoreRowsListResponse> getScoreRowsList(@Query("user_key") String token,
                                                 @Query("league") long league);

    @GET("teams/leagues/")
    Call<TournamentListGetResponse> getTournamentList(@Query("user_key") String token);

    /**
     * Unlike the user_key query endpoints, the key goes in the X-USER-KEY header here, and only
     * the match id is in the query.
     */
    @GET("teams/matchDetails/")
    Call<MatchGetResponse> getMatch(@Header("X-USER-KEY") String token,
                                    @Query("match") long match);

    /**
     * Sends two separate values: the caller's key in the header and a "user_key" query value. They
     * may name different players, which lets the caller ask for another player's achievements.
     */
    @GET("achievements/achieve/")
    Call<AchievementsGetResponse> getAchievements(@Header("X-USER-KEY") String token,
                                                  @Query("user_key") String userKey);

    // POST

    @POST("players/goal/")
    Call<ScorePostResponse> postScore(@Query("user_key") String token,
                                      @Query("match") long match,
                                      @Query("team") long team,
                                      @Query("is_challenge") boolean is_challenge,
                                      @Query("scored") boolean scored,
                                      @Query("bar") boolean bar,
                                      @Query("post") boolean post,
                                      @Query("save") boolean save);

    @POST("players/send-gooogleid/")
    Call<GoogleIdPostResponse> postGoogleID(@Header("X-USER-KEY") String token,
                                            @Query("google_id") String id);

    @POST("players/send-fbid/")
    Call<FacebookIdPostResponse> postFacebookID(@Header("X-USER-KEY") String token,
                                                @Query("facebook_id") String id);


    @POST("players/send-avatar/")
    @Multipart
    Call<ProfileGetResponse> updateProfileAvatar(@Header("X-USER-KEY") String token,
                                 @Part MultipartBody.Part avatar);


    @POST("players/redCard/")
    Call<RedCardPostResponse> postRedCard(@Header("X-USER-KEY") String token,
                                          @Query("match") long match);

    /**
     * Shares its path with updateProfile, but sends the key as a header and device_id as a query
     * parameter, with no body.
     */
    @POST("players/editProfile/")
    Call<OneSignalIDPostResponse> postOneSignalID(@Header("X-USER-KEY") String token,
                                                  @Query("device_id") String deviceID);

    /**
     * The User object is serialized to JSON by the Gson converter and sent as the request body.
     * The key goes in the query string.
     */
    @POST("players/editProfile/")
    Call<ProfileGetResponse> updateProfile(@Query("user_key") String token, @Body User user);

    /**
     * The team and league values are sent as form fields in the request body. Each is one String,
     * so any list must be joined by the caller before the call, and Retrofit leaves out a field
     * whose value is null.
     */
    @FormUrlEncoded
    @POST("players/fav/")
    Call<BaseResponse> postModifyFavouriteTeams(@Header("X-USER-KEY") String token,
                                          @Field("team") String teams,
                                          @Field("league") String leagues);
}
