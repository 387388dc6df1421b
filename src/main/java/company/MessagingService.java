/*
 * Each new token overwrites the previous one in the private "Preferences" store, and apply()
 * writes it to disk in the background.
 */
package company;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Firebase's messaging service: a new FCM token is stored under "fcm_token", which MainActivity sends to the
 * server for the signed-in user.
 */
public class MessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        getSharedPreferences("Preferences", MODE_PRIVATE).edit().putString("fcm_token", token).apply();
    }
}
