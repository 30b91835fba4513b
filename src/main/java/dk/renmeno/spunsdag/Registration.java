/*
 * Collects registration details from a form and hands them to an email app. onCreateView binds
 * four text fields, two radio buttons and a send button, and registers the fragment as the
 * button's click listener. A click builds a message from the fields' current contents and starts a
 * chooser for a mailto intent. A toast reports failure when no activity can take the intent.
 */
package dk.renmeno.spunsdag;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

public class Registration extends Fragment implements View.OnClickListener{

    private EditText etName, etCompany, etPhone, etEAN;
    private RadioButton rbtNot, rbtMember;

    /**
     * Overwritten on every send and used only as the membership line of the message.
     */
    private String registrationStatus;

    private Button btnRegistration;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view  = inflater.inflate(R.layout.registration_tab,container,false);

        //Access the textfields from the Registration tab layout
        etName = view.findViewById(R.id.editNavn);
        etCompany = view.findViewById(R.id.editFirma);
        etPhone = view.findViewById(R.id.editTlf);
        etEAN = view.findViewById(R.id.editEAN);

        //Access the radiobuttons from the Registration tab layout
        rbtNot = view.findViewById(R.id.ikkeRadio);
        rbtMember = view.findViewById(R.id.medRadio);

        //Access the button from the Registration tab layout
        btnRegistration = view.findViewById(R.id.sendBtn);
        // onClick does not check which view was clicked, so any view wired to this listener would
        // send the email.
        btnRegistration.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v)
    {
        sendEmail();
    }

    private void sendEmail()
    {
        // If neither button is checked, the status is left empty, like an empty field.
        if(rbtNot.isChecked()){
            registrationStatus = "Er IKKE medlem";
        }
        else if(rbtMember.isChecked()){
            registrationStatus = "Er medlem";
        }
        else{
            registrationStatus = "";
        }

        // Each field's text is concatenated as it stands. Empty fields give empty values, for
        // example "Navn: \nFirma: ".
        String emailBody = "Navn: " + etName.getText() + "\nFirma: " + etCompany.getText() + "\nTlf: " +
                etPhone.getText() + "\nEAN-nummer: " + etEAN.getText() + "\n\nMedlemsstatus: " + registrationStatus;

        Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
        mailIntent .setType("text/plain");

        mailIntent.putExtra(Intent.EXTRA_SUBJECT, "Tilmelding til Dansk Spuns- & Rammedag 2018");
        mailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
        // setData clears the type set above, so the intent is matched only by its mailto URI and
        // the SENDTO action, which email apps handle.
        mailIntent.setData(Uri.parse("mailto:tilmelding@mail.example"));
        mailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // If startActivity throws ActivityNotFoundException because nothing can handle the
            // intent, the catch below shows a short toast instead of crashing.
            startActivity(Intent.createChooser(mailIntent, "Send mail..."));
            Log.i("Sender...", "");
        }
        catch(ActivityNotFoundException ex){
            Toast.makeText(getActivity(),
                    "Email kunne ikke sendes.", Toast.LENGTH_SHORT).show();
        }
    }
}
