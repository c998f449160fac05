/*
 * Turns each connectivity broadcast into a boolean callback. It checks the connection with
 * CheckIntel, reports true or false to the listener given at construction, and shows a short toast
 * when offline.
 */
package com.dalsatec.exam.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dalsatec.exam.util.CheckIntel;
import com.dalsatec.exam.util.ToolLog;

public class NetworkBroadcastReceiver extends BroadcastReceiver {

    /**
     * Must not be null, because onReceive calls it without a null check.
     */
    private NetworkChanged networkChanged;

    public NetworkBroadcastReceiver(NetworkChanged networkChanged) {
        this.networkChanged = networkChanged;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ToolLog.i("NetworkBroadcast", "网络连接状态改变");
        if (CheckIntel.isNetworkConnected(context)) {
            ToolLog.i("NetworkBroadcast", "有网络连接");
            networkChanged.onNetworkChanged(true);
        } else {
            ToolLog.i("NetworkBroadcast", "无网络连接");
            // Uses the receiver's context and shows on every disconnected broadcast, not only when
            // the state changes.
            Toast.makeText(context, "您当前处于无网络状态", Toast.LENGTH_SHORT).show();
            networkChanged.onNetworkChanged(false);
        }
    }

    public interface NetworkChanged {
        void onNetworkChanged(boolean able);
    }
}
