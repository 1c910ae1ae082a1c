/*
 * Makes sure the app holds an API token and reports the outcome as a HasTokenEvent on the
 * EventBus. ensureHasToken answers at once with the injected token when it is non-empty; otherwise
 * it registers this object on the bus and asks ApiService for a token. onTokenDownloaded then
 * unregisters and posts either the new token, saved to preferences first, or a failure carrying a
 * throwable; on success it also sends the OneSignal player id to the API.
 */
package com.fennorex.fans2play.managers;

import android.content.Context;
import android.util.Log;

import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.constant.PrefName;
import com.fennorex.fans2play.di.ForApplication;
import com.fennorex.fans2play.events.HasTokenEvent;
import com.fennorex.fans2play.events.TokenDownloadedEvent;
import com.fennorex.fans2play.exceptions.EmptyTokenException;
import com.fennorex.fans2play.tools.SharedPrefsHelper;
import com.onesignal.OneSignal;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TokenManager {
    @Inject
    @Named("token")
    String token;

    @Inject
    ApiService apiService;
    @Inject
    EventBus eventBus;
    @ForApplication @Inject
    Context context;

    boolean downloadToken = false;

    @Inject
    public TokenManager(){}

    public void ensureHasToken(){
        if (token == null || token.length() == 0 ) {
            getToken();
        } else {
            eventBus.post(new HasTokenEvent(token));
        }
    }

    private void getToken(){

        // Registers before the request so the TokenDownloadedEvent reply is not missed; a second
        // call before the reply is already registered.
        if (!eventBus.isRegistered(this)) eventBus.register(this);
        apiService.getToken();

    }

    @Subscribe
    public void onTokenDownloaded(TokenDownloadedEvent event){
        Log.d("onTokenDownloaded", "onTokenDownloaded: " + Boolean.toString(token!= null) );
        // Unregistering first means one reply is handled per request; later TokenDownloadedEvents
        // are ignored until getToken registers again.
        eventBus.unregister(this);
        String resultingToken =  event.user_key;

        if (resultingToken == null || resultingToken.length() == 0) {
            // something is wrong
            Throwable throwable = (event.error != null) ? event.error : new EmptyTokenException();
            // Receivers see a null token with either the reply's own error or an
            // EmptyTokenException.
            eventBus.post(new HasTokenEvent(null, throwable));
        } else {
            // we have a token
            token = resultingToken;
            // Without a context the token is kept only in this field and not written to
            // preferences.
            if (context != null){
                SharedPrefsHelper.write(context, PrefName.TOKEN, resultingToken);
            }
            eventBus.post(new HasTokenEvent(resultingToken));

            // The handler runs once OneSignal reports its ids, possibly after this method has
            // returned.
            OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
                @Override
                public void idsAvailable(String playerId, String registrationId) {
                    Log.d("OneSignal", "idsAvailable: " +(playerId));
                    apiService.postOneSignalID(playerId);
                }
            });
        }

    }

    public void restoreBackupToken(F2PBackupAgent backupAgent) {

    }
}
