/*
 * Lists vocabulary words in a RecyclerView and narrows them by a search text. The constructor
 * keeps the caller's list as the displayed list and copies its items into a separate master list.
 * filterVocab rebuilds the displayed list from that master list and tells the RecyclerView to
 * redraw. Taps on a row go to the listener from setClickListener with the row's adapter position,
 * which indexes the displayed, filtered list.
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
import torlador.englishidiomsdefination.proverbslangs.model.VocabModel;

public class EnglishVocabAdapter extends RecyclerView.Adapter<EnglishVocabAdapter.ViewHolder>
{

    private Context context;
    /**
     * Master copy of every word, taken once in the constructor; filtering reads it and never
     * changes it. Items added to the caller's list later are not in it, so the next filter call
     * leaves them out.
     */
    private ArrayList<VocabModel> wordsDeatilsList;
    /**
     * The caller's own list, which is what the screen shows; filterVocab clears and refills this
     * same object, so the caller sees the filtered contents too.
     */
    private ArrayList<VocabModel> catList;
    private ItemClickListner clickListener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView catTextView;
        RelativeLayout parentLAyout;

        public ViewHolder(View itemView) {
            super(itemView);
            this.catTextView = itemView.findViewById(R.id.word_tv);
            this.parentLAyout=itemView.findViewById(R.id.main_rl);
            parentLAyout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are dropped while no listener is set; the position refers to the current
            // filtered list, not the master copy.
            if(clickListener!=null)
                clickListener.onClick(v, getAdapterPosition(), false,0);
        }
    }

    public EnglishVocabAdapter(Context context, ArrayList<VocabModel> list) {
        this.context=context;
        wordsDeatilsList = new ArrayList<>();

        catList=list;

        wordsDeatilsList.addAll(catList);
    }

    @Override
    public EnglishVocabAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.custom_layout_list, viewGroup, false);
        return new EnglishVocabAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final EnglishVocabAdapter.ViewHolder viewHolder, final int position) {
        String cat=catList.get(position).getWord();
        viewHolder.catTextView.setText(cat);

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
    public void filterVocab(String charText) {
        // Matching ignores case because both the query and each word are lowercased with the
        // default locale; for example "AB" matches "abandon" and "cabin".
        charText = charText.toLowerCase(Locale.getDefault());
        catList.clear();
        // An empty query puts every word from the master copy back in its original order.
        if (charText.length() == 0) {
            catList.addAll(wordsDeatilsList);
        }
        else
        {
            for (VocabModel wp : wordsDeatilsList)
            {
                if (wp.getWord().toLowerCase(Locale.getDefault()).contains(charText)) {
                    catList.add(wp);
                }
            }
        }
        // A full refresh is used because the displayed list was emptied and rebuilt in place.
        notifyDataSetChanged();
    }
}
