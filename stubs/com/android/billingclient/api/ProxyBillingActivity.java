// Stand-in for Play Billing's ProxyBillingActivity (the library is not served): the purchase screen
// the code starts with the "result_receiver" and "BUY_INTENT" extras. It sends the store's answer
// to that buy intent (d.a.a.a.B: "cancelled" unless a test let the purchase through) to the
// receiver and closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

import d.a.a.a.B;
import d.a.a.b.a_2;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        Bundle answer = B.answerPurchaseScreen(getIntent().getParcelableExtra("BUY_INTENT"));
        receiver.send(a_2.b(answer, "ProxyBillingActivity"), answer);
        finish();
    }
}
