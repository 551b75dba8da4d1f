package speech.nls;

/**
 * Base class with no-op hooks, so callers override only the lifecycle events they use.
 */
public class SpeechCallback {

    public void onStarted(){

    }

    public void onResult(SpeechClient client){

    }

    public void onTtsData(byte[] data){

    }

    public void onAudio(byte[] bytes, int i) {

    }

    public void onStopped(SpeechClient client){

    }

    public void onVolume(int i){

    }

    public void onFinished(SpeechClient client){

    }

    public void onFailed(SpeechClient client){

    }

    public void onPartial(SpeechClient client){

    }

    public void onPcm(short[] data, int length){

    }

    public void onAudioChunk(byte[] data, int length){

    }

}
