/*
 * Handles the response to a settings request sent by DefaultSettings.fetchSettings. A 2xx response
 * is cached in the store, given time values, applied through update and dispatched to listeners,
 * and the next fetch is scheduled after the session timeout. Any other status goes to onFailure,
 * which logs it and schedules a retry after the retry interval unless the status is 403. Each
 * scheduled fetch builds a new callback, so fetching repeats while the handler exists.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.net.HttpURLConnection;

import org.json.JSONObject;

final class SettingsCallback
  implements ResponseCallback {
  private static char keyChar;
  private static int saltInt = 0;
  private static long saltLong = 3120547595937221901L;
  final RemoteSettings.DefaultSettings settings;
  final Context appContext;
  final ClientInfo clientInfo;
  
  SettingsCallback(RemoteSettings.DefaultSettings settings, Context appContext, ClientInfo clientInfo)
  {
    this.settings = settings;
    this.appContext = appContext;
    this.clientInfo = clientInfo;
  }
  
  @Override
  public final void onSuccess(EventRecord record)
  {
    try
    {
      // Example: 200 and 204 are applied as settings, while 304 or 500 go to onFailure.
      int statusCode = record.getInfo().getCode();
      String message = record.getInfo().getMessage();
      // Only 2xx responses carry new settings
      if (statusCode >= 200 && statusCode <= 299)
      {
        JSONObject response = record.toJsonObject();
        LogUtils.LogDebug(decode(-327321834, '\u59fa', "", "", "").intern(), decode(720484952, '\u1386', "", "", "").intern(), response);
        // The copy is taken before the time fields are added below, so the stored JSON omits them
        // as well as the entry removed here.
        JSONObject cached = JsonUtils.copyJson(response);
        cached.remove(decode(-2059914163, '\ua4be', "", "", "").intern());
        // Stored with a timestamp without blocking this callback.
        this.settings.store.putWithTimestampAsync(decode(-2119516145, '\ucb2d', "", "", "").intern(), cached.toString());
        // The wall-clock and elapsed-realtime values go only into the in-memory settings.
        response.put(decode(0, '\ua4a1', "", "", "").intern(), UrlUtils.currentTimeMillis());
        response.put(decode(0, '\ua98c', "", "", "").intern(), UrlUtils.elapsedRealtimeMillis());
        RemoteSettings.DefaultSettings.shiftByHalf(response, record.getTimestamp());
        this.settings.update(response);
      }
      else
      {
        onFailure(record, message);
        // Returning here skips dispatchPending and the session-timeout schedule, so waiting
        // listeners stay unnotified and only the retry from onFailure follows.
        return;
      }
    }
    catch (Exception e)
    {
      // The exception is logged and flow still reaches dispatchPending, so listeners are notified
      // with the settings already in place.
      LogHelper.logSafely(decode(-327321834, '\u59fa', "", "", "").intern(), decode(0, '\u5b2a', "", "", "").intern(), e, false);
    }
    this.settings.dispatchPending();
    // Read after update, so a timeout from this response applies already; 12 hours if the settings
    // lack it.
    scheduleFetch(this.settings.getSessionTimeout());
  }
  
  @Override
  public final void onFailure(EventRecord record, String message)
  {
    int statusCode;
    if (record == null) {
      // A null record is reported as -1 and retried, since -1 is not 403.
      statusCode = -1;
    } else {
      statusCode = record.getInfo().getCode();
    }
    String error = new StringBuilder().append(decode(0, '\0', "", "", "").intern()).append(statusCode).toString();
    LogUtils.LogError(decode(-327321834, '\u59fa', "", "", "").intern(), error);
    // A 403 response is not retried
    if (statusCode != HttpURLConnection.HTTP_FORBIDDEN) {
      // 5,000 ms between retries by default; each retry calls fetchSettings, which clears ready
      // again.
      scheduleFetch(this.settings.getRetryInterval());
    }
  }
  
  private void scheduleFetch(int delay)
  {
    // Locks the same monitor as the settings' synchronized methods while checking the handler;
    // before initialize no fetch is scheduled.
    synchronized (this.settings)
    {
      if (this.settings.handler != null)
      {
        Dispatcher.postDelayed(new SafeRunnable()
        {
          @Override
          public final void safeRun()
          {
            settings.fetchSettings(appContext, clientInfo);
          }
        }, delay);
      }
    }
  }
  
  private static String decode(int shift, char mask, String seed, String keyText, String data)
  {
    // Works on copies of seed and key: mask is XORed into the first seed char and shift added to
    // the third key char. Then, for each index, ByteMixer.mix updates the seed copy and the output
    // char is the data char XORed with seedChars[(index + 3) % 4], the static salts and keyChar.
    // Output length equals data length.
    char[] dataChars = data != null ? data.toCharArray() : null;
    char[] keyChars = keyText != null ? keyText.toCharArray() : null;
    char[] seedSource = seed != null ? seed.toCharArray() : null;
    char[] seedChars = seedSource.clone();
    char[] keyCopy = keyChars.clone();
    seedChars[0] = (char) (mask ^ seedChars[0]);
    keyCopy[2] += (char) shift;
    int length = dataChars.length;
    char[] result = new char[length];
    int index = 0;
    while (index < length)
    {
      ByteMixer.mix(seedChars, keyCopy, index);
      result[index] = (char) (dataChars[index] ^ seedChars[(index + 3) % 4] ^ saltLong ^ saltInt ^ keyChar);
      index++;
    }
    return new String(result);
  }
}
