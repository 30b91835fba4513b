/*
 * Robolectric tests that fill in the registration form, pick the member or non-member radio
 * button, press send and inspect what was started. send() must run before sentBody(), which
 * expects a chooser wrapping a mailto SENDTO intent with a fixed address and subject, and returns
 * its body. The last test instead expects a toast when no mail app can be found.
 */
package dk.renmeno.spunsdag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void send(int radio) {
        ((EditText) activity.findViewById(R.id.editNavn)).setText("Ida Holm");
        ((EditText) activity.findViewById(R.id.editFirma)).setText("Havnen A/S");
        ((EditText) activity.findViewById(R.id.editTlf)).setText("12345678");
        ((EditText) activity.findViewById(R.id.editEAN)).setText("5790001234567");
        // The radio is clicked before the send button, so the membership choice is set when the
        // mail is built.
        activity.findViewById(radio).performClick();
        activity.findViewById(R.id.sendBtn).performClick();
    }

    private String sentBody() {
        // Takes the next started intent from the shadow. It is null if send started nothing, and
        // then getAction fails.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual mail intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:tilmelding@mail.example", mail.getDataString());
        assertEquals("Tilmelding til Dansk Spuns- & Rammedag 2018", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the body is returned, because the address and subject are already checked here.
        return mail.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void memberSignUpGoesToMailApp() {
        send(R.id.medRadio);
        String body = sentBody();
        // Each typed value and the membership line must appear in the body. The body is the
        // assertion message, so a failure prints it.
        for (String typed : new String[] {"Ida Holm", "Havnen A/S", "12345678", "5790001234567", "Er medlem"}) {
            assertTrue(body, body.contains(typed));
        }
    }

    @Test
    public void nonMemberSignUpSaysSo() {
        send(R.id.ikkeRadio);
        assertTrue(sentBody().contains("Er IKKE medlem"));
    }

    @Test
    public void noMailAppShowsToast() {
        // With activity checking on, startActivity fails for intents that no activity resolves,
        // just as when no mail app is installed.
        shadowOf(activity.getApplication()).checkActivities(true);
        send(R.id.medRadio);
        assertEquals("Email kunne ikke sendes.", ShadowToast.getTextOfLatestToast());
    }
}
