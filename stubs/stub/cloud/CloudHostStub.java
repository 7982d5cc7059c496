// Stand-in for the cloud host: the cloud-game platform that runs the package and streams it, which
// these machines lack. It sets the Android system properties that CloudUtil reads for the mode
// asked and clears them, records every message the plug-in broadcasts to it, and tells the plug-in
// when the stream plays.
package stub.cloud;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lordalia.stvgamesdk.plugin.cloud.IPCServer;
import com.lordalia.stvgamesdk.plugin.cloud.comment.CloudUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CloudHostStub {
    private static final String[] PROPERTIES = {CloudUtil.PROP_CLOUD, CloudUtil.PROP_STREAM_APP,
            CloudUtil.PROP_SUB_PACK, CloudUtil.PROP_BOX, CloudUtil.PROP_DOUBLE_PRICE, CloudUtil.PROP_SDK_TYPE};
    /** Every message text the plug-in sent, in order. */
    private final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
    private final Context context;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            messages.add(intent.getStringExtra(IPCServer.EXTRA_MESSAGE));
        }
    };

    public CloudHostStub(Context context) {
        this.context = context.getApplicationContext();
        this.context.registerReceiver(receiver, new IntentFilter(IPCServer.ACTION_TO_HOST));
    }

    /** Runs the plug-in as a cloud package. */
    public CloudHostStub cloudPackage() {
        return set(CloudUtil.PROP_CLOUD, "1");
    }

    /** Runs the plug-in as a stream app on the given cloud SDK (privilin, ali, yuntian). */
    public CloudHostStub streamApp(String sdkType) {
        set(CloudUtil.PROP_STREAM_APP, "1");
        return set(CloudUtil.PROP_SDK_TYPE, sdkType);
    }

    /** The cloud sub-pack value, such as sub_pack_stream. */
    public CloudHostStub subPack(String value) {
        return set(CloudUtil.PROP_SUB_PACK, value);
    }

    public CloudHostStub doublePrice() {
        return set(CloudUtil.PROP_DOUBLE_PRICE, "1");
    }

    /** Tells the plug-in that the stream plays. */
    public void streamPlays() {
        Intent intent = new Intent(IPCServer.ACTION_FROM_HOST);
        intent.putExtra(IPCServer.EXTRA_MESSAGE, "{\"event\":\"streamPlaying\"}");
        context.sendBroadcast(intent);
    }

    /** Messages whose event is the given one. */
    public List<String> events(String event) {
        List<String> found = new ArrayList<>();
        synchronized (messages) {
            for (String message : messages) {
                if (message.contains("\"event\":\"" + event + "\"")) {
                    found.add(message);
                }
            }
        }
        return found;
    }

    /** Clears every property and stops listening. */
    public void stop() {
        for (String name : PROPERTIES) {
            set(name, "");
        }
        context.unregisterReceiver(receiver);
    }

    private CloudHostStub set(String name, String value) {
        try {
            Class.forName("android.os.SystemProperties").getMethod("set", String.class, String.class)
                    .invoke(null, name, value);
        } catch (Exception e) {
            throw new IllegalStateException("cannot set " + name, e);
        }
        return this;
    }
}
