/*
 * Shows a fixed event schedule as a list. onCreateView inflates the tab layout, finds its ListView
 * and attaches an inner adapter. The adapter serves rows from two parallel string arrays, pairing
 * the time and topic stored at the same index in each row.
 */
package dk.renmeno.spunsdag;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class Program extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view  = inflater.inflate(R.layout.program_tab,container,false);

        // access the listView from xml file
        ListView listView = view.findViewById(R.id.listView);
        // The adapter keeps the hosting activity as its context and uses it to inflate each row.
        ProgramCustomAdapter customAdapter = new ProgramCustomAdapter(getActivity());
        listView.setAdapter(customAdapter);

        return view;
    }

    private class ProgramCustomAdapter extends BaseAdapter{
        /**
         * time and topics are parallel arrays: index i of each describes the same slot, so both
         * must keep the same length and order.
         */
        private String [] time = {"09.00", "10.00", "13.00", "15.00", "16.00"};
        private String [] topics = {
                "Dørene åbnes med formiddagskaffe forplejning og velkomst",
                "Plads til ambitioner - Kalundborg Havn, Anders Holm, Kalundborg Havn\n\nNy vesthavn med 500 m kaj og 330.000 m2, Mads Erik Vinther, Niras\n\nRundtur og besigtigelse på byggepladsen, Jonas Bakke, Hercules Fundering.\n\nRundtur foregår med bus og til fods. Husk derfor hjelm med hagerem, vest og sikkerhedssko.\n\nFrokost",
                "GOT-pier, Karen Lind, Rambøll\n\nKulkajen på Asnæsværket, Henrik Moos Berg, MT Højgaard A/S\n\nSpunsvæg med op til 4 ankerniveauer, Ole Niels Falk Skov, Per Aarsleff A/S\n\nPause",
                "Kunstig intelligens, droner og fotografering til registrering af skader, Poul Kragh, A/S Storebælt\n\nFremtidens design med 3D modeller, Søren Jakob Eske Dahl, Per Aarsleff A/S",
                "Afslutning\n\nNetworking og afsluttende bemærkninger m.m. og forfriskninger"
        };
        private Context context;

        public ProgramCustomAdapter(Context con)
        {
            context = con;
        }

        @Override
        public int getCount() {

            // The row count comes from topics alone. Five topics give rows 0 to 4, and getView
            // then reads time at the same index, so time needs at least as many entries or it
            // throws ArrayIndexOutOfBoundsException.
            return topics.length;
        }

        @Override
        public Object getItem( int i) {
            // Returns the position itself rather than the row's text.
            return i;
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call and the recycled view passed in is ignored.
            // Passing viewGroup with false gives the row layout params from the list without
            // attaching it.
            view = LayoutInflater.from(context).inflate(R.layout.layout_list,viewGroup,false);

            // access id from layout_list.xml file
            TextView text_topic = view.findViewById(R.id.topic_text);
            TextView text_time = view.findViewById(R.id.time_text);

            // set text
            text_topic.setText(topics[i]);
            text_time.setText(time[i]);

            return view;


        }
    }
}
