/*
 * Lists favorite words as rows that expand on tap and have an icon that removes the row. The
 * expanded flag lives on each FavoriteModel: a row tap flips it and asks for a rebind, and bind
 * then shows or hides the sub-item from that flag. Tapping the icon passes the numeric id to
 * saveFavorite on the shared MainActivity.ddb object, then drops the row from the list that backs
 * this adapter.
 */
package com.eltefen.vocaboneerapp.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.vocaboneerapp.MainActivity;
import com.eltefen.vocaboneerapp.Models.FavoriteModel;
import com.eltefen.vocaboneerapp.R;

import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.MyViewHolder> {

    List<FavoriteModel> favoriteModelList;

    public FavoriteAdapter(List<FavoriteModel> favoriteModelList) {
        this.favoriteModelList = favoriteModelList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final FavoriteModel favoriteModel = favoriteModelList.get(position);
        holder.bind(favoriteModel);

        holder.itemView.setOnClickListener((v) -> {
            favoriteModel.setExpanded(!favoriteModel.isExpanded());
            // The position is read at click time, not taken from the bind parameter, because rows
            // removed above this one since binding would make that value stale.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return favoriteModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvWord, tvDefinition, tvDetails, tvRoman, tvUrdu;
        ImageView ivFav;
        private View subItem;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvRoman = itemView.findViewById(R.id.tvRoman);
            tvWord = itemView.findViewById(R.id.tvVocabTitle);
            tvUrdu = itemView.findViewById(R.id.tvUrduMeaning);
            ivFav = itemView.findViewById(R.id.ivFav);
            subItem = itemView.findViewById(R.id.sub_item);
        }

        private void bind(FavoriteModel fm) {
            final boolean isExpanded = fm.isExpanded();
            // Holders are recycled, so visibility is set both ways on every bind. Otherwise a
            // reused row would keep another item's expanded state.
            subItem.setVisibility(isExpanded ? View.VISIBLE : View.GONE);

            tvWord.setText(fm.getWord());
            tvUrdu.setText(fm.getUrdu());
            tvRoman.setText(fm.getRoman());

            // The icon is always the filled favorite image, because every row here is already a
            // favorite.
            ivFav.setImageResource(R.drawable.ic_fav);
            ivFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Integer.parseInt throws NumberFormatException if the stored id is not a
                    // plain integer.
                    MainActivity.ddb.saveFavorite(Integer.parseInt(fm.getId()));
                    // The item leaves the backing list before the notify, so getItemCount already
                    // reports one row fewer when the removal is applied.
                    favoriteModelList.remove(getAdapterPosition());
                    notifyItemRemoved(getAdapterPosition());
                }
            });
        }
    }
}
