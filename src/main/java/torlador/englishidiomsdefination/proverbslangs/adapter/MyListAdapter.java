/*
 * Lists idioms in a RecyclerView, showing each item's data word, and filters them by a search
 * text. The constructor shows the caller's list directly and copies its items into a master list.
 * filterWords clears the shown list, refills it from the master list with the matching items and
 * redraws. Row taps reach the listener set through setClickListener with the row's adapter
 * position in the filtered list.
 */
package torlador.englishidiomsdefination.proverbslangs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import torlador.englishidiomsdefination.proverbslangs.Listner.ItemClickListner;
import torlador.englishidiomsdefination.proverbslangs.R;
import torlador.englishidiomsdefination.proverbslangs.model.IdiomsModel;

public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder>
{

    private Context context;
    /**
     * Full set of idioms copied at construction; it is the source for every filter pass, and
     * filtering never changes it.
     */
    private ArrayList<IdiomsModel> wordsDeatilsList;
    /**
     * Shared with the caller and changed in place by filterWords, so after a search the caller's
     * list holds only the matches.
     */
    private ArrayList<IdiomsModel> catList;
    private ItemClickListner clickListener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView catTextView;
        RelativeLayout parentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            this.catTextView = itemView.findViewById(R.id.word_tv);
            this.parentLayout=itemView.findViewById(R.id.main_rl);
            parentLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a listener taps are ignored; the reported position indexes catList as
            // currently filtered.
            if(clickListener!=null)
                clickListener.onClick(v, getAdapterPosition(), false,0);
        }
    }

    public MyListAdapter(Context context, ArrayList<IdiomsModel> list) {
        this.context=context;
        wordsDeatilsList = new ArrayList<>();
        catList=list;

        wordsDeatilsList.addAll(catList);
    }

    @Override
    public MyListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.custom_layout_list, viewGroup, false);
        return new MyListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyListAdapter.ViewHolder viewHolder, final int position) {
        String wor=catList.get(position).getDataWord();

        viewHolder.catTextView.setText(wor);
    }


    @Override
    public int getItemCount() {
        return catList.size();
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListner itemClickListener) {
        this.clickListener = itemClickListener;
    }

    // Shows only the words containing the given text
    public void filterWords(String charText) {
        // The query and each data word are both lowercased with the default locale, so the search
        // ignores case: "cat" matches "Let the Cat out".
        charText = charText.toLowerCase(Locale.getDefault());
        catList.clear();
        // An empty query restores the full list rather than matching everything through contains.
        if (charText.length() == 0) {
            catList.addAll(wordsDeatilsList);
        }
        else
        {
            for (IdiomsModel wp : wordsDeatilsList)
            {
                // The order of the master list is kept, so matches appear in the same order as
                // before filtering.
                if (wp.getDataWord().toLowerCase(Locale.getDefault()).contains(charText)) {
                    catList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }
}
