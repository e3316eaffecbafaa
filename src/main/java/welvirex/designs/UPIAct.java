package welvirex.designs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

/**
 * Removes ads after a UPI payment. Only a reply whose Status is SUCCESS turns ads off.
 */
public class UPIAct extends Activity {

    /**
     * This is the request code for the payment chooser. The result handler below parses any reply
     * the same way and does not look at the request code or the result code.
     */
    private static final int UPI_PAYMENT = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.upi_act);

        findViewById(R.id.pay_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("upi://pay").buildUpon()
                        .appendQueryParameter("pa", getString(R.string.upi_id))
                        .appendQueryParameter("pn", getString(R.string.upi_name))
                        .appendQueryParameter("tn", getString(R.string.upi_note))
                        .appendQueryParameter("am", getString(R.string.upi_amount))
                        .appendQueryParameter("cu", "INR")
                        .build();
                Intent upiPayIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivityForResult(Intent.createChooser(upiPayIntent, getString(R.string.pay_with)), UPI_PAYMENT);
            }
        });
    }

    /**
     * The UPI app replies with a "response" extra such as
     * txnId=..&responseCode=00&Status=SUCCESS&txnRef=..; no data means the payment was cancelled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The status starts empty, so a null intent, a missing "response" extra or a reply without
        // a Status pair all end in the failure branch.
        String status = "";
        String response = data == null ? null : data.getStringExtra("response");
        if (response != null) {
            for (String pair : response.split("&")) {
                // For example, "Status=SUCCESS" splits into two parts and is used. A pair without
                // "=", or with an empty value, gives one part and is skipped. If several Status
                // pairs appear, the last one wins.
                String[] keyValue = pair.split("=");
                if (keyValue.length == 2 && keyValue[0].equalsIgnoreCase("Status")) {
                    status = keyValue[1];
                }
            }
        }

        // The match ignores case, so "success", which UPIActTest sends, also counts.
        if (status.equalsIgnoreCase("SUCCESS")) {
            Utils.removeAdds(getApplicationContext());
            Toast.makeText(this, "Payment successful, ads are removed", Toast.LENGTH_SHORT).show();
            openHome();
        } else {
            // The screen stays open so the user can try paying again.
            Toast.makeText(this, "Payment failed, ads stay", Toast.LENGTH_SHORT).show();
        }
    }

    // MainActivity finished itself when it opened this screen.
    @Override
    public void onBackPressed() {
        openHome();
    }

    private void openHome() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
