/*
 * Drives speech recognition and synthesis through a connector built from the shared server URL and
 * app key. Results go to a SpeechListener, and lifecycle events go to a SpeechCallback.
 * Recognition starts the voice recorder. When onRecordStarted fires, the params are applied to a
 * freshly built task and it is started, then captured audio streams to it until a stop, a cancel
 * or a server-side close. Synthesis builds its connection on the same connector field, so
 * recognition and synthesis replace each other's connector. The recognizing and stopping flags are
 * set by the public calls and by the server callbacks, and they decide whether a new start or a
 * stop is accepted.
 */
package speech.nls;

import android.content.Context;

import speech.nls.SpeechListener.RecognitionResult;
import speech.nls.core.model.AsrResult;
import speech.nls.core.model.RecognitionParams;
import speech.nls.core.util.AudioModeSwitch;
import speech.nls.core.util.Logger;
import speech.nls.core.util.SpeechEngine;
import speech.nls.core.util.VoiceRecorder;
import speech.nls.net.client.AsrConnector;
import speech.nls.net.client.asr.AsrCallback;
import speech.nls.net.client.asr.AsrMessage;
import speech.nls.net.client.asr.AsrTask;
import speech.nls.net.client.tts.TtsCallback;
import speech.nls.net.client.tts.TtsConnection;
import speech.nls.net.client.tts.TtsMessage;

import java.nio.ByteBuffer;

public class SpeechClient implements SpeechEngine {

    public static final String TAG = "NlsClient";

    /**
     * Codes passed as statusCode to the listener. 0–4 are session states. The three-digit values
     * are errors: 570 for a refused start, 504 for a recorder error, 530 for connection failures
     * and 500 for server failures. 6–8 tag synthesis chunks and completion.
     */
    public static class StatusCode {
        public static final int STATUS_OK = 0;
        public static final int STATUS_START = 1;
        public static final int STATUS_STOP = 2;
        public static final int STATUS_RESULT = 3;
        public static final int STATUS_END = 4;

        public static final int ERROR_BAD_REQUEST = 400;
        public static final int ERROR_UNAUTHORIZED = 401;
        public static final int ERROR_FORBIDDEN = 403;
        public static final int ERROR_TOO_MANY = 429;
        public static final int ERROR_TIMEOUT = 408;
        public static final int ERROR_SERVER = 500;
        public static final int ERROR_UNAVAILABLE = 503;
        public static final int ERROR_NETWORK = 530;
        public static final int ERROR_BUSY = 570;
        public static final int ERROR_GATEWAY = 504;
        public static final int TTS_DATA = 6;
        public static final int TTS_END = 7;
        public static final int TTS_DONE =8;
    }

    public SpeechCallback callback = null;
    public SpeechListener speechListener = null;
    public AsrConnector asrConnector = null;

    public TtsConnection ttsConnection = null;

    public RecognitionParams params = null;


    /**
     * Rebuilt on every startRecognition; the recorder hooks read this field, so they act on
     * whichever task is current.
     */
    public AsrTask asrTask = null;
    public VoiceRecorder recorder = null;

    /**
     * True from a successful startRecognition until a stop or cancel, or until a server close,
     * fail or error callback clears it.
     */
    public boolean recognizing = false;
    /**
     * Set true only when the server confirms the session has started. It lets stopRecognition send
     * a stop message and lets startRecognition proceed while recognizing. The close, fail and
     * error callbacks clear it.
     */
    public boolean stopping = false;

    /**
     * These three fields are static, so every SpeechClient instance shares the same server URL,
     * token and app key.
     */
    public static String serverUrl = "wss://nls-gateway-inner.aliyuncs.com:443/ws/v1";
    public static String token = "";
    public static String appKey = "";

    /**
     * Static holders shared by all instances; the recognition callbacks fill them in place, so a
     * reference a listener keeps sees later updates.
     */
    public static RecognitionResult recognitionResult;
    public static AsrResult asrResult;

    public SpeechClient(Context context, SpeechListener listener, SpeechCallback callback,
                        RecognitionParams params) {
        this.callback = callback;
        speechListener = listener;
        this.params = params;
        recorder = new VoiceRecorder(this);
    }

    public static SpeechClient create(Context context, SpeechListener listener, SpeechCallback callback,
                                      RecognitionParams params) {
        return new SpeechClient(context, listener, callback, params);
    }

    /**
     * Writes the static token and URL, which changes them for every instance.
     */
    public static void setServerConfig(Context context, String serverUrl, String token) {
        SpeechClient.token = token;
        SpeechClient.serverUrl = serverUrl;
    }

    public static void init(Context context) {

    }

    public static boolean isSupported() {
        return true;
    }

    public boolean isReady() {
        return true;
    }

    public boolean isRecognizing() {
        return recognizing;
    }

    /**
     * Writes the static key, changing it for every instance, and returns this for chaining.
     */
    public SpeechClient setAppKey(String key) {
        SpeechClient.appKey = key;
        return this;
    }

    public SpeechClient setServerUrl(String url) {
        if (url.contains("443")) {
            SpeechClient.serverUrl = "wss://" + url;
        } else {
            SpeechClient.serverUrl = "ws://" + url;
        }
        return this;
    }

    public SpeechClient setSampleRate(int sampleRate) {
        return this;
    }

    public SpeechClient setFormat(int format) {
        return this;
    }

    public SpeechClient setChannels(int channels) {
        return this;
    }

    public SpeechClient setTimeout(int timeout) {
        return this;
    }

    public static void setVerbose(boolean verbose) {
    }

    public SpeechClient setPunctuation(int punctuation) {
        return this;
    }

    public SpeechClient setInverseText(int inverseText) {
        return this;
    }

    public SpeechClient setEnableVad(boolean enable) {
        return this;
    }

    public SpeechClient setSentenceDetect(int sentenceDetect) {
        return this;
    }

    public SpeechClient setEnableReport(boolean enable) {
        return this;
    }

    public static void setLogEnabled(boolean enabled) {
        if (enabled) {
            AudioModeSwitch.enable();
        } else {
            AudioModeSwitch.disable();
        }
    }

    private void reset() {

    }

    private void configure(String key, boolean value) {

    }

    /**
     * A start is refused with 570 only while a recording runs whose server session has not yet
     * confirmed. A fresh connector and task are built on every call, closing and replacing the
     * previous ones.
     */
    public boolean startRecognition() {

        // Once the session is confirmed (stopping true), a running recognition may be restarted,
        // and the old task is closed below.
        if (recognizing && !stopping) {
            speechListener.onRecognizingResult(StatusCode.ERROR_BUSY, null);
            return false;
        }

        // The old task and its connector are both replaced before the recorder starts, so that
        // onRecordStarted, which configures and starts asrTask, sees the new one.
        if (asrTask != null) {
            asrTask.close();
        }
        release();
        asrConnector = new AsrConnector(serverUrl, appKey);
        asrTask = asrConnector.createAsrTask(createAsrCallback());
        // On failure the method returns before recognizing is set or the result objects are
        // replaced, so listeners keep the previous objects.
        if (!recorder.start()) {
            Logger.error(TAG, "voice recorder start failed!");
            stopRecognition();
            return false;
        }

        // New result holders per session; the recognition callbacks fill these in place.
        recognitionResult = new RecognitionResult();
        asrResult = new AsrResult();
        // Set last, so it becomes true only once the recorder has actually started.
        recognizing = true;

        return true;
    }

    /**
     * Sends a stop message only when the session was confirmed (stopping true); otherwise it only
     * stops the recorder and closes the task. stopping is left unchanged here, so the server
     * callbacks are what clear it.
     */
    public void stopRecognition() {
        // A repeat call after recognition ended, but before the server callbacks cleared stopping,
        // is dropped, so no second stop message is sent.
        if (!recognizing && stopping) {
            Logger.error(TAG, "Too many stop request, request already on stopping");
            return;
        }

        recognizing = false;
        recorder.stop();
        if (asrTask != null) {
            // A failure to send the stop message is only printed, so the task is still closed
            // afterwards.
            try {
                if (stopping) {
                    asrTask.stop();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            asrTask.close();
        }

    }


    @Override
    public void onRecordReleased() {

    }

    @Override
    public void onRecordError(int message) {
        // Any recorder error, whatever its code, reaches the listener as 504 with no result;
        // recognition is not stopped here.
        speechListener.onRecognizingResult(StatusCode.ERROR_GATEWAY, null);
    }

    @Override
    public void onRecordStarted() {
        // Copies params onto the fresh task before asrTask.start() below.
        if (this.params != null && asrTask != null) {
            asrTask.setToken(params.getToken());
            asrTask.setAppKey(params.getAppKey());
            asrTask.setFormat(params.config.asr.format);
            // resultMode "0" turns intermediate results on and "1" turns them off; any other value
            // leaves the task's default.
            if (params.config.asr.resultMode.equals("0")) {
                asrTask.setIntermediateResult(true);
            } else if (params.config.asr.resultMode.equals("1")) {
                asrTask.setIntermediateResult(false);
            }
            // A positive maxEndSilence enables voice detection and applies both silence limits.
            // With 0 or less, neither limit is set, maxStartSilence included.
            if (params.config.asr.maxEndSilence > 0) {
                asrTask.setEnableVoiceDetection(true);
                asrTask.setMaxStartSilence(params.config.asr.maxStartSilence);
                asrTask.setMaxEndSilence(params.config.asr.maxEndSilence);
            }
            String model = params.config.asr.model;
            // The model goes into the raw parameter map only when one is configured.
            if (model != null) {
                asrTask.parameters.put("model", model);
            }
            asrTask.setSampleRate(params.config.asr.sampleRate);
        } else {
            Logger.error(TAG, "start error because recognizer is null");
        }
        // The callback hears that recording started before the task start is attempted, so it gets
        // this event even when the start then fails.
        callback.onRecordingStarted(this);
        try {
            asrTask.start();
        } catch (Exception e) {
            e.printStackTrace();
            speechListener.onRecognizingResult(StatusCode.ERROR_NETWORK, null);
            stopRecognition();
        }
    }

    @Override
    public void onVoiceData(byte[] data, int volume) {
        // Each captured buffer is streamed to the current task; volume reaches the callback
        // separately through onVoiceVolume.
        asrTask.sendAudio(data);
    }

    @Override
    public void onVoiceVolume(int volume) {
        callback.onVolume(volume);
    }

    @Override
    public void onStop() {
        callback.onRecordingStopped(this);
    }

    /**
     * Unlike stopRecognition, this never sends a stop message and leaves stopping unchanged. It
     * only stops the recorder and closes the task.
     */
    public void cancel() {
        recognizing = false;
        recorder.stop();
        if (asrTask != null) {
            try {
                asrTask.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void pause() {

    }

    /**
     * Closes the current connector; each start closes the one before it.
     */
    public void release() {
        if (asrConnector != null) {
            asrConnector.close();
        }
    }

    /**
     * Uses a sample rate of 16000.
     */
    public boolean startTts(String text) {
        String sampleRate = "16000";
        return startTts(text, sampleRate);
    }

    /**
     * Returns false when no connection is created, params are missing or start throws. sampleRate
     * must be numeric, or Integer.parseInt throws NumberFormatException.
     */
    public boolean startTts(String text, String sampleRate) {

        // This reuses the same connector field as recognition, so starting synthesis closes and
        // replaces any connector a recognition or an earlier synthesis created.
        release();
        asrConnector = new AsrConnector(serverUrl, appKey);
        ttsConnection = asrConnector.createTtsConnection(createTtsCallback());
        if (null == this.ttsConnection) {
            return false;
        }
        if (this.params == null) {
            return false;
        } else {
            // A null or empty voice leaves the connection's own default voice.
            if (params.config.tts.getVoice() != null && !params.config.tts.getVoice().equals("")) {
                this.ttsConnection.setVoice(params.config.tts.getVoice());
            }
            this.ttsConnection.setSampleRate(Integer.parseInt(sampleRate));
            this.ttsConnection.setSpeechRate(params.config.tts.getRate());
            this.ttsConnection.setPitchRate(params.config.tts.getPitch());
            this.ttsConnection.setText(text);
            this.ttsConnection.setVolume(params.config.tts.getVolume());
            this.ttsConnection.setEncoding(params.config.tts.getEncoding());
            this.ttsConnection.setToken(params.getToken());
            try {
                this.ttsConnection.start();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }
    }

    private AsrCallback createAsrCallback() {
        return new AsrCallback() {
            @Override
            public void onRecognitionStarted() {
                // Marks the session confirmed, which lets stopRecognition send a stop message and
                // lets startRecognition restart.
                stopping = true;
                callback.onSessionStarted(SpeechClient.this);
            }

            @Override
            public void onRecognitionCompleted(AsrMessage asrMessage) {

                // When cloud VAD is enabled on the task, a final result also stops recording and
                // closes the task before the result is reported.
                if (asrTask.isCloudVadEnabled()) {
                    Logger.info(TAG, "Auto stop when use Cloud VAD");
                    stopRecognition();
                }

                Logger.debug(TAG, "******asr complete result:" + asrMessage.getResult() + " task id is:" + asrMessage.getTaskId());
                // finish 1 marks the final result. The string a_2.a returns for asrResult is
                // stored as both asr_out and out, and recognitionResult.finish is set true.
                asrResult.setFinish(1);
                asrResult.setTaskId(asrMessage.getTaskId());
                asrResult.setResult(asrMessage.getResult());
                String asr_out = com.amap.api.col.sln3.a_2.a(asrResult);

                recognitionResult.finish = true;
                recognitionResult.asr_out = asr_out;
                recognitionResult.out = asr_out;

                speechListener.onRecognizingResult(StatusCode.STATUS_OK, recognitionResult);
            }

            @Override
            public void onRecognitionResultChanged(AsrMessage asrMessage) {
                Logger.debug(TAG, "******asr result:" + asrMessage.getResult() + " task id is:" + asrMessage.getTaskId());
                // Same as completion, but with finish 0. recognitionResult.finish is left as it
                // was, null in a fresh session, so a partial result differs from the final one.
                asrResult.setFinish(0);
                asrResult.setTaskId(asrMessage.getTaskId());
                asrResult.setResult(asrMessage.getResult());
                String asr_out = com.amap.api.col.sln3.a_2.a(asrResult);

                recognitionResult.asr_out = asr_out;
                recognitionResult.out = asr_out;

                speechListener.onRecognizingResult(StatusCode.STATUS_OK, recognitionResult);
            }

            @Override
            public void onChannelClosed(int statusCode, String message) {
                // Only close codes 403 and 302 also stop the recorder and task. Every close clears
                // both flags and reports onFinished.
                if (statusCode == 403 || statusCode == 302) {
                    stopRecognition();
                }
                recognizing = false;
                stopping = false;
                callback.onFinished(SpeechClient.this);
            }

            @Override
            public void onFail(int i, String message) {
                // A server failure clears both flags and reports 500. Unlike a close, it neither
                // calls onFinished nor stops the recorder.
                recognizing = false;
                stopping = false;
                speechListener.onRecognizingResult(StatusCode.ERROR_SERVER, null);
            }

            @Override
            public void onError(Exception e) {
                // markFail runs before stopRecognition, so the task is marked before a stop is
                // attempted on it.
                if (asrTask != null) {
                    asrTask.markFail();
                    Logger.error(TAG, "Network error, call recognizer.markFail()");
                }
                Logger.error(TAG, "Client error occurred with" + e.getMessage());

                speechListener.onRecognizingResult(StatusCode.ERROR_NETWORK, null);
                // stopRecognition runs while stopping still holds its old value, so a stop message
                // is attempted only for a confirmed session. onFinished fires only when the
                // session was never confirmed, which is why stopping is read before it is cleared.
                stopRecognition();
                recognizing = false;
                if (!stopping) {
                    callback.onFinished(SpeechClient.this);
                }
                stopping = false;
            }
        };
    }

    private TtsCallback createTtsCallback() {
        return new TtsCallback() {

            // Set on start so the first received chunk is reported as TTS_DATA
            public boolean started = false;

            @Override
            public void onBinaryMessage(ByteBuffer byteBuffer) {
                byte[] bytes;
                // Copies the remaining bytes into a new array, advancing the buffer's position to
                // its limit.
                int length = byteBuffer.remaining();
                bytes = new byte[length];
                byteBuffer.get(bytes, 0, length);
                Logger.info(TAG, "Received Byte Data length : " + length);
                // Only the first chunk after onSynthesisStarted is TTS_DATA and later ones are
                // TTS_END; for example, chunks A, B and C arrive as DATA, END, END.
                if (started) {
                    started = false;
                    if (speechListener != null) {
                        speechListener.onTtsResult(StatusCode.TTS_DATA, bytes);
                    }
                }
                else {
                    if (speechListener != null) {
                        speechListener.onTtsResult(StatusCode.TTS_END, bytes);
                    }
                }
            }

            @Override
            public void onSynthesisStarted() {
                started = true;
                // Trigger TTS Begin Callback
                if (callback != null) {
                    callback.onSessionStarted(SpeechClient.this);
                }
            }

            @Override
            public void onSynthesisComplete(TtsMessage ttsMessage) {
                // The connection is closed and cleared before TTS_DONE and onFinished are
                // reported.
                ttsConnection.close();
                ttsConnection = null;
                // Trigger TTS Done Callback
                speechListener.onTtsResult(StatusCode.TTS_DONE, null);
                if (callback != null) {
                    callback.onFinished(SpeechClient.this);
                }
            }

            @Override
            public void onFail(int i, String s) {
                // Trigger TTS Exception Callback
                speechListener.onTtsResult(StatusCode.ERROR_SERVER, null, s);
            }

            @Override
            public void onError(Exception e) {
                // A network error closes the whole connector, then reports 530 if a listener is
                // set.
                asrConnector.close();

                // Trigger TTS Network Error Callback
                if (speechListener != null) {
                    speechListener.onTtsResult(StatusCode.ERROR_NETWORK, null);
                }
            }
        };
    }

}
