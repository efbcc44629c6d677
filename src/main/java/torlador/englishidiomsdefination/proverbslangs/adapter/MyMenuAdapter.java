/*
 * Adapter for a fixed drawer menu held in two parallel arrays passed to the constructor. Rows come
 * from custom_menu_layout, and each holder wires its own click. A listener set later through
 * setClickListener receives the tapped position; taps made before one is set are ignored.
 */
package torlador.englishidiomsdefination.proverbslangs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import torlador.englishidiomsdefination.proverbslangs.Listner.MenuClickListner;
import torlador.englishidiomsdefination.proverbslangs.R;

/**
 * Drawer rows: the label and the icon at the same index of the two arrays. A tap reports the row's
 * position.
 */
public class MyMenuAdapter extends RecyclerView.Adapter<MyMenuAdapter.ViewHolder>
{

    private Context context;
    private String[] menuList;
    /**
     * Must be at least as long as menuList, because the count comes from menuList and binding
     * indexes both arrays by the same position.
     */
    private int[] menuImagesList;
    private MenuClickListner clickListener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView menuTextView;
        ImageView menuImageView;
        LinearLayout parentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            this.menuTextView = itemView.findViewById(R.id.menu_tv);
            this.menuImageView = itemView.findViewById(R.id.menu_iv);
            // The click is attached to main_ll rather than itemView, so only taps inside that
            // layout are reported.
            this.parentLayout = (LinearLayout) itemView.findViewById(R.id.main_ll);
            parentLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the list is changing;
            // it is passed on unchanged.
            if(clickListener!=null)
                clickListener.onClick(getAdapterPosition());
        }
    }

    public MyMenuAdapter(Context context, String[] menuList, int[] menuImagesList) {
        this.context=context;
        this.menuList=menuList;
        this.menuImagesList=menuImagesList;
    }

    @Override
    public MyMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout parameters.
        View view = inflater.inflate(R.layout.custom_menu_layout, viewGroup, false);
        return new MyMenuAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyMenuAdapter.ViewHolder viewHolder, final int position) {
        // With labels {"Home", "Share"} and icons {a, b}, position 1 shows "Share" with icon b.
        viewHolder.menuTextView.setText(menuList[position]);
        viewHolder.menuImageView.setImageResource(menuImagesList[position]);
    }


    @Override
    public int getItemCount() {
        return menuList.length;
    }

    // allows clicks events to be caught
    public void setClickListener(MenuClickListner menuClickListener) {
        this.clickListener = menuClickListener;
    }
}
