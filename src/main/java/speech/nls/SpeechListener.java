/*
 * Receives outcomes as a status code plus payload: recognition results as RecognitionResult and
 * synthesized audio as byte arrays, with a message-carrying overload for synthesis failures. Every
 * method is empty by default.
 */
package speech.nls;

import java.io.Serializable;

public class SpeechListener {

    public void onRecognizingResult(int statusCode, RecognitionResult result) {

    }

    public void onTtsResult(int statusCode, byte[] bytes) {

    }

    public void onTtsResult(int statusCode, byte[] bytes, String msg) {

    }

    public void onServiceStatChanged(boolean preReady, boolean currReady) {

    }

    public static class RecognitionResult implements Serializable {
        public String ds_out;
        public String asr_out;
        public String out;
        public String results;

        public int status_code;
        public Boolean bstream_attached;
        /**
         * Stays null until a final recognition result sets it true.
         */
        public Boolean finish;
    }

    public static class TtsResult implements Serializable {
        public byte[] tts_data;
    }
}
