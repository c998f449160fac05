/*
 * Lists the top-level entries of a course catalog, each showing its name. A type 1 row opens
 * CourseHomeActivity with the entry id, fid, course name and entry name. Any other row expands or
 * collapses a nested list built by SubsectionAdapter from the entry's children, rotating its arrow
 * by 90 degrees. The expansion state lives in the row view's tag and is reset on every bind, so a
 * row that scrolls away and is rebound comes back collapsed. removeItem and clearAll change the
 * list passed in and notify the RecyclerView.
 */
package com.dalsatec.exam.mvp.main.course.courseCatalog.catalog;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsatec.exam.R;
import com.dalsatec.exam.model.CourseDetailsBean;
import com.dalsatec.exam.mvp.main.course.courseHome.CourseHomeActivity;

import java.util.List;

public class CatalogFragmentAdapter extends RecyclerView.Adapter<CatalogFragmentAdapter.MyViewHolder> {

    private List<CourseDetailsBean.CatalogBean> list;
    private Context context;
    private String fid;
    private String one;
    /**
     * Both animations are shared by all rows. They last 150 ms, run once, and keep their end
     * rotation through setFillAfter, so the arrow stays turned after the animation ends.
     */
    Animation animationTrue;
    Animation animationFalse;

    public CatalogFragmentAdapter(List<CourseDetailsBean.CatalogBean> list, Context context, String fid, String one) {
        this.list = list;
        this.context = context;
        this.fid = fid;
        this.one = one;

        // The two-argument RotateAnimation pivots around the view's top-left corner at (0,0).
        animationTrue = new RotateAnimation(0f, 90f);
        animationTrue.setDuration(150);
        animationTrue.setRepeatCount(0);
        animationTrue.setFillAfter(true);

        animationFalse = new RotateAnimation(90f, 0f);
        animationFalse.setDuration(150);
        animationFalse.setRepeatCount(0);
        animationFalse.setFillAfter(true);
    }

    @NonNull
    @Override            // 创建viewholder并且返回 这里会复用
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With the parent passed, the layout_ parameters on the item layout's root are applied.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_catalog_item, parent, false));
    }

    @Override           //绑定数据和视图
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final CourseDetailsBean.CatalogBean bean = list.get(position);

        final String two = bean.getName();
        holder.tv_catalog_title.setText(two);

        // Final locals let the click listeners below capture this entry's values.
        final int id = bean.getId();

        // The tag holds the expansion state as "true" or "false". It is reset on every bind so a
        // reused holder starts collapsed, with its arrow turned back.
        holder.itemView.setTag("false");
        holder.iv_more.clearAnimation();

        // Type 1 rows hide the arrow and the nested list and open CourseHomeActivity on click.
        if (bean.getType() == 1) {
            holder.iv_more.setVisibility(View.INVISIBLE);
            holder.rv_catalog_chapter.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CourseHomeActivity.class);

                    // id is put in as an int extra, while fid, one and two are put in as strings.
                    intent.putExtra("id", id);
                    intent.putExtra("fid", fid);
                    intent.putExtra("one", one);
                    intent.putExtra("two", two);

                    context.startActivity(intent);
                }
            });
        } else {
            holder.iv_more.setVisibility(View.VISIBLE);

            // Non-type-1 rows also start collapsed, matching the "false" tag set above.
            holder.rv_catalog_chapter.setVisibility(View.GONE);

            // A new layout manager and a new SubsectionAdapter are created on every bind. The
            // SubsectionAdapter gets fid, one and this entry's name two.
            holder.rv_catalog_chapter.setLayoutManager(new LinearLayoutManager(context));
            holder.rv_catalog_chapter.setAdapter(new SubsectionAdapter(bean.getChildren(), context, fid, one, two));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: a first tap reads "false", rotates the arrow from 0 to 90, shows
                    // the list and stores "true". A second tap rotates it back, hides the list and
                    // stores "false".
                    if (holder.itemView.getTag().toString().equals("true")) {
                        holder.iv_more.startAnimation(animationFalse);
                        holder.rv_catalog_chapter.setVisibility(View.GONE);
                        holder.itemView.setTag("false");
                    } else {
                        holder.iv_more.startAnimation(animationTrue);
                        holder.itemView.setTag("true");
                        holder.rv_catalog_chapter.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // list must not be null; an empty list shows no rows.
        return list.size();
    }

    /**
     * The fields are package-private so that the binding class in the same package can assign
     * them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_catalog_title)
        TextView tv_catalog_title;
        @BindView(R.id.rv_catalog_chapter)
        RecyclerView rv_catalog_chapter;
        @BindView(R.id.iv_more)
        ImageView iv_more;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 删除recyclerView数据
     *
     * @param position
     */
    public boolean removeItem(int position) {
        // Only positions 0 to size-1 are removed. With 3 items, for example, position 3 or -1
        // returns false and changes nothing. The removal affects the caller's list object as well.
        if (position < list.size() && position >= 0) {
            list.remove(position);
            notifyItemRemoved(position);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 清空recyclerView数据
     */
    public void clearAll() {
        // Empties the caller's list object too, then redraws all rows.
        list.clear();
        notifyDataSetChanged();
    }
}
