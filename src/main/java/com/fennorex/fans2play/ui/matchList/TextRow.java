/*
 * Header or message row for the match list that shows one line of text. The text is set either as
 * a string resource or as a string that is parsed as HTML.
 */
package com.fennorex.fans2play.ui.matchList;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennorex.fans2play.R;

public class TextRow extends Row {

    private Integer resource = null;
    private String text = null;

    public TextRow(long id, long offset) {
        super(id, offset);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder) {
        ViewHolder h = (ViewHolder) holder;
        // A resource set through setText(int) wins over a string. With neither set the view is
        // cleared, because a recycled holder would otherwise keep its old text.
        if (resource != null)
            h.text.setText(resource);
        else if (text != null) {
            h.text.setText(Html.fromHtml(text));
        } else
            h.text.setText("");
    }

    public static RecyclerView.ViewHolder makeViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_row_text, parent, false);
        return new ViewHolder(view);
    }

    public void setText(int res) {
        resource = res;
    }

    public void setText(String s) {
        text = s;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.match_row_date)
        TextView text;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
