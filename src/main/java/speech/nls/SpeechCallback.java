/*
 * Every method here is an empty hook. SpeechClient calls onSessionStarted, onRecordingStarted,
 * onRecordingStopped, onVolume and onFinished to report lifecycle and volume events.
 */
package speech.nls;

public class SpeechCallback {

    public void onStarted(){

    }

    public void onSessionStarted(SpeechClient client){

    }

    public void onTtsData(byte[] data){

    }

    public void onAudio(byte[] bytes, int i) {

    }

    public void onRecordingStarted(SpeechClient client){

    }

    public void onVolume(int volume){

    }

    public void onFinished(SpeechClient client){

    }

    public void onRecordingStopped(SpeechClient client){

    }

    public void onPartial(SpeechClient client){

    }

    public void onPcm(short[] data, int length){

    }

    public void onAudioChunk(byte[] data, int length){

    }

}
