/*
 * Shows a list of idiom categories in a RecyclerView, with each row giving the category name and
 * its one-based row number. The adapter reads the list passed to its constructor directly, so the
 * row count and row text follow that list as it stands when rows bind. Each row's ViewHolder sends
 * taps on its main layout to the listener set through setClickListener, passing the tapped row's
 * adapter position.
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

import torlador.englishidiomsdefination.proverbslangs.Listner.ItemClickListner;
import torlador.englishidiomsdefination.proverbslangs.R;
import torlador.englishidiomsdefination.proverbslangs.model.IdiomsModel;

public class CatAdapter extends RecyclerView.Adapter<CatAdapter.ViewHolder>
{

    private Context context;
    /**
     * This is the caller's list object, not a copy; getItemCount and onBindViewHolder both read it
     * on every call.
     */
    private ArrayList<IdiomsModel> catList;

    private ItemClickListner clickListener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView catTextView, countTv;
        RelativeLayout parentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            this.catTextView = itemView.findViewById(R.id.cat_tv);
            countTv=itemView.findViewById(R.id.count_tv);

            this.parentLayout=itemView.findViewById(R.id.main_rl);
            parentLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps are dropped. The position comes from getAdapterPosition,
            // which can be RecyclerView.NO_POSITION (-1) while the row is being removed. The
            // trailing false and 0 are the same for every tap.
            if(clickListener!=null)
                clickListener.onClick(v, getAdapterPosition(), false,0);
        }
    }

    public CatAdapter(Context context, ArrayList<IdiomsModel> list) {
        this.context=context;
        catList=list;
    }

    @Override
    public CatAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.custom_cat_layout, viewGroup, false);
        return new CatAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CatAdapter.ViewHolder viewHolder, final int position) {
        String cat=catList.get(position).getCatName();
        // The count is the row position plus one, so position 0 shows "1" and position 4 shows
        // "5". It numbers rows on screen and does not come from any field of the model.
        String count=String.valueOf(position+1);
        viewHolder.catTextView.setText(cat);

        viewHolder.countTv.setText(count);

    }


    @Override
    public int getItemCount() {
        return catList.size();
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListner itemClickListener) {
        // Each call replaces the previous listener; passing null stops taps from being reported.
        this.clickListener = itemClickListener;
    }
}
