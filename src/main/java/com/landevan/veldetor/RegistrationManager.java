/*
 * Registers the device with the backend, stores the returned UUID and device details in
 * preferences, and holds back other server calls until a UUID exists. The registering flag stops
 * registrations from overlapping. A token that arrives while one is running is parked as the
 * stored token, and retryPendingRegistration replays it whenever the app goes to the background.
 * Failed credential associations are saved and retried on the Handler a minute later through
 * RetryRunnable. UUID changes are pushed to listeners added through addUuidChangeListener.
 */
package com.landevan.veldetor;

import android.os.Handler;

import com.landevan.veldetor.model.response.RegisterResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

class RegistrationManager {
    final MessageRepositoryGateway api;
    final AppInfo deviceIdentifiers;
    final PreferencesRepository preferences;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * this manager, and that thread must have a Looper.
     */
    final Handler handler = new Handler();
    /**
     * A single shared runnable, so removeCallbacks cancels any queued retry before a new one is
     * posted. At most one association retry is queued at a time.
     */
    final RetryRunnable retryTask = new RetryRunnable();
    /**
     * Raw list of OnUuidChangeListener instances, cast back when notifying.
     */
    private final List uuidListeners;
    private JwtExpiredListener expiredListener = null;
    private final DeviceInfoProvider deviceInfoProvider;
    /**
     * Set to true just before each registration request and reset in both of its callbacks.
     */
    private boolean registering = false;

    RegistrationManager(MessageRepositoryGateway api, ApplicationLifecycleObserver lifecycle,
                        PreferencesRepository preferences, DeviceInfoProvider deviceInfoProvider, AppInfo deviceIdentifiers) {
        this.api = api;
        this.deviceIdentifiers = deviceIdentifiers;
        this.preferences = preferences;
        this.deviceInfoProvider = deviceInfoProvider;
        uuidListeners = new ArrayList();
        lifecycle.addListener(new ApplicationLifecycleObserver.LifecycleListener() {
            @Override
            public void onBackground() {
                // Moving to the background is what triggers a retry of a parked or unfinished
                // registration.
                retryPendingRegistration();
            }

            @Override
            public void onForeground() {
            }
        });
    }

    /**
     * Registers the parked stored token by first copying it into the current token.
     */
    private void registerDevice() {
        if (registering) {
            return;
        }

        String uuid = preferences.getStoredToken();
        preferences.setToken(uuid);
        registering = true;

        api.registerDevice(new Callback<RegisterResponse>() {
            @Override
            public void onFailure(Throwable error) {
                registering = false;
            }

            @Override
            public void onSuccess(RegisterResponse response) {
                registering = false;
                // Success clears the parked token so the next background retry skips it. On
                // failure it stays parked for another attempt.
                preferences.setStoredToken(null);
                String uuid = response.getUuid();
                saveUuid(uuid);
                saveDeviceInfo();
            }
        });
    }

    private void notifyUuidChanged(String uuid) {
        if (uuid == null) {
            return;
        }
        // Unchecked cast; only addUuidChangeListener adds to this list.
        for (OnUuidChangeListener l : (List<OnUuidChangeListener>) uuidListeners) {
            l.onUuidChanged(uuid);
        }
    }

    private void saveDeviceInfo() {
        Integer osVersion = deviceInfoProvider.getSdkVersion();
        String appVersion = deviceIdentifiers.getAppVersion();
        String libVersion = deviceIdentifiers.getLibraryVersion();
        String deviceModel = deviceInfoProvider.getModel();
        String deviceManufacturer = deviceInfoProvider.getBrand();
        preferences.setAppVersion(appVersion);
        preferences.setOsVersion(osVersion);
        preferences.setLibraryVersion(libVersion);
        preferences.setDeviceModel(deviceModel);
        preferences.setDeviceManufacturer(deviceManufacturer);
    }

    private void saveUuid(String uuid) {
        if (uuid == null) {
            return;
        }
        preferences.setDeviceUuid(uuid);
        notifyUuidChanged(uuid);
    }

    /**
     * Fails at once with NoUuidException when there is no UUID yet. Otherwise it asks the API to
     * clear associations and reports through the listener.
     */
    void sendWithUuid(Completable listener) {
        String uuid = getUuid();

        if (uuid == null) {
            listener.onError(new NoUuidException());
            return;
        }

        api.clearAssociations(listener);
    }

    /**
     * Stores the credentials as JSON in preferences so a later attempt can reuse them.
     */
    void saveCredentials(Credentials credentials) {
        Gson gson = new Gson();
        String credentialsJson = gson.toJson(credentials);

        preferences.setStoredCredentials(credentialsJson);
    }

    /**
     * Without a UUID, the credentials are only saved and the callback gets NoUuidException. A null
     * callback is allowed on every path.
     */
    void associateCredentials(final Credentials credentials, final Completable callback) {
        String uuid = getUuid();

        if (uuid == null) {
            saveCredentials(credentials);

            if (callback != null) {
                callback.onError(new NoUuidException());
            }
            return;
        }

        credentials.setUuid(uuid);

        api.associateUuidWithCredentials(credentials, new Completable() {
            @Override
            public void onComplete() {
                // Success clears the saved credentials and cancels any queued retry.
                preferences.setStoredCredentials(null);

                handler.removeCallbacks(retryTask);

                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                Logger.Companion.d("Core", "Failed to associate, will try again in a minute. ");
                // On failure a retry is posted for 60 seconds later. That retry calls
                // associateCredentials with a null callback, so each further failure schedules
                // another one a minute later until one succeeds.
                saveCredentials(credentials);
                handler.removeCallbacks(retryTask);
                retryTask.setPendingCredentials(credentials);
                handler.postDelayed(retryTask, 60000);

                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    void updateDeviceInfo(final DeviceInfoParams params, final Completable callback) {
        // When notifications are disabled, idle-state updates are refused with ClientIsIdle.
        // Updates whose isIdle() is null still go through.
        if (!deviceIdentifiers.areNotificationsEnabled() && params.isIdle() != null) {
            if (callback != null) {
                callback.onError(new ClientIsIdle());
            }
            return;
        }

        api.updateDeviceInfo(params, new Completable() {
            @Override
            public void onComplete() {
                Logger.Companion.d("CompletableUpdateIdle", "OnComplete");
                // Language and idle state are written only after the server accepts the update.
                if (params.getLanguage() != null) {
                    preferences.setLanguage(params.getLanguage());
                }
                Boolean idle = params.isIdle();

                if (idle != null) {
                    preferences.setIdleClientState(idle);
                }

                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                Logger.Companion.e("CompletableUpdateIdle", "OnError");
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    public void setJwtExpiredListener(JwtExpiredListener listener) {
        this.expiredListener = listener;
    }

    void addUuidChangeListener(OnUuidChangeListener listener) {
        uuidListeners.add(listener);
    }

    /**
     * Does nothing when no listener is set.
     */
    public void notifyJwtExpired(String token) {
        if (null != expiredListener) {
            expiredListener.onExpired(token);
        }
    }

    void updatePushToken(String token, Completable completable) {
        String uuid = getUuid();

        if (uuid == null) {
            completable.onError(new NoUuidException());
            return;
        }

        // Needs a UUID like the other server calls; the token itself is sent through
        // associateUuidJwt.
        api.associateUuidJwt(token, completable);
    }

    public void setOptOut(boolean optOut) {
        // The flag is inverted: opting out stores tracking as disabled.
        preferences.setClientsTracking(!optOut);
    }

    String getUuid() {
        return preferences.getDeviceUuid();
    }

    void removeUuidChangeListener(OnUuidChangeListener listener) {
        uuidListeners.remove(listener);
    }

    public void clearJwtExpiredListener() {
        this.expiredListener = null;
    }

    void registerWithUuid(String uuid) {
        // A registration is already running; keep the token so it can be registered later.
        if (registering) {
            preferences.setStoredToken(uuid);
            return;
        }

        // This call supersedes any parked token, so it is cleared first.
        preferences.setStoredToken(null);

        preferences.setToken(uuid);
        registering = true;

        api.registerDevice(new Callback<RegisterResponse>() {
            @Override
            public void onFailure(Throwable error) {
                // On failure this token is parked, unless another one was parked while the request
                // was running, so the newer token wins.
                if (preferences.getStoredToken() == null) {
                    preferences.setStoredToken(uuid);
                }
                registering = false;
            }

            @Override
            public void onSuccess(RegisterResponse response) {
                // Success does not clear the stored token, so a token parked during this request
                // stays queued for the next background retry.
                registering = false;
                String uuid = response.getUuid();
                saveUuid(uuid);
                saveDeviceInfo();
            }
        });
    }

    /**
     * Holds the last credentials that failed to associate; run retries them with no callback.
     */
    class RetryRunnable implements Runnable {
        private Credentials pendingCredentials;

        public void setPendingCredentials(Credentials credentials) {
            this.pendingCredentials = credentials;
        }

        @Override
        public void run() {
            if (pendingCredentials != null) {
                associateCredentials(pendingCredentials, null);
            }
        }
    }

    /**
     * A parked token takes priority. Otherwise the current token is re-registered only when the
     * stored UUID is null or empty. Example: no stored token, current token "abc" and UUID "" lead
     * to registerWithUuid("abc").
     */
    void retryPendingRegistration() {
        if (preferences.getStoredToken() != null) {
            registerDevice();
        } else if (preferences.getToken() != null
                && ((getUuid() == null) || Objects.equals(getUuid(), ""))) {
            registerWithUuid(preferences.getToken());
        }
    }
}
