/*
 * Tests the payment screen without a real UPI app. payAndReply taps pay, takes the chooser intent
 * that was started for a result, and passes a chosen reply back through the shadow activity, which
 * calls onActivityResult. Each test then reads the ad flag through Utils and uses isFinishing to
 * tell whether the screen went home.
 */
package welvirex.designs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UPIActTest {

    private UPIAct payAndReply(Intent reply) {
        UPIAct upiAct = Robolectric.buildActivity(UPIAct.class).setup().get();
        upiAct.findViewById(R.id.pay_btn).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(upiAct).getNextStartedActivityForResult();
        // RESULT_OK is sent even with the failure reply, so only the response text decides the
        // outcome.
        shadowOf(upiAct).receiveResult(chooser.intent, Activity.RESULT_OK, reply);
        return upiAct;
    }

    @Test
    public void payStartsChooserForUpiPayment() {
        UPIAct upiAct = Robolectric.buildActivity(UPIAct.class).setup().get();
        upiAct.findViewById(R.id.pay_btn).performClick();
        Intent chooser = shadowOf(upiAct).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        // The chooser wraps the pay intent in EXTRA_INTENT, and the link's query carries the
        // payee, amount and currency.
        Uri pay = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        assertEquals("upi", pay.getScheme());
        assertEquals("pay", pay.getHost());
        // YOUR_UPI_ID and 49.00 are the current string resource values, so the test breaks when
        // they change.
        assertEquals("YOUR_UPI_ID", pay.getQueryParameter("pa"));
        assertEquals("49.00", pay.getQueryParameter("am"));
        assertEquals("INR", pay.getQueryParameter("cu"));
    }

    @Test
    public void failedOrCancelledPaymentKeepsAds() {
        UPIAct failed = payAndReply(new Intent().putExtra("response", "txnId=1&responseCode=ZD&Status=FAILURE&txnRef=1"));
        assertTrue(Utils.showAdds(failed));
        assertFalse(failed.isFinishing());

        // A null reply stands for a cancelled payment: onActivityResult gets no data, the status
        // stays empty and ads remain on.
        UPIAct cancelled = payAndReply(null);
        assertTrue(Utils.showAdds(cancelled));
        assertFalse(cancelled.isFinishing());

        // Back always starts home again and closes the payment screen, because MainActivity
        // finished itself when it opened this screen.
        cancelled.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(cancelled).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void successfulPaymentRemovesAds() {
        // The lowercase "success" checks that the match ignores case.
        UPIAct paid = payAndReply(new Intent().putExtra("response", "txnId=1&responseCode=00&Status=success&txnRef=1"));
        assertFalse(Utils.showAdds(paid));
        assertEquals(MainActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
        assertTrue(paid.isFinishing());

        // A new home screen reads the stored flag, which lasts for the whole test, so the banner,
        // the cover and the remove-ads button are all gone.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.act_main_banner).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.act_main_cover).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.remove_adds_btn).getVisibility());
    }
}
