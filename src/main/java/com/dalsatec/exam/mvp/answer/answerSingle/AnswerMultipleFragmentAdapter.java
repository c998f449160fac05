/*
 * Lists a question's options as rows labelled A to D and lets the user check them, saving the
 * choice in the cached "answerList" map from question id to option id. The map is loaded once in
 * the constructor and written back whole on every click, so all rows share that one copy. A row's
 * checked state lives in its container's tag, set at bind time from the saved option id no and
 * flipped on each click.
 */
package com.dalsatec.exam.mvp.answer.answerSingle;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsatec.exam.R;
import com.dalsatec.exam.model.TestQuestionBean;
import com.dalsatec.exam.util.Utils;

import java.util.HashMap;
import java.util.List;

public class AnswerMultipleFragmentAdapter extends RecyclerView.Adapter<AnswerMultipleFragmentAdapter.MyViewHolder> {

    /**
     * Option rows; this is the caller's own list, so removeItem and clearAll change it for the
     * caller as well.
     */
    List<TestQuestionBean.SingleChoiceBean.ListBeanX> list;

    private Context context;
    /**
     * no is the option id saved when the adapter was built and decides the style at bind; id is
     * the question id used as the map key.
     */
    private int no, id;
    HashMap<Integer, Integer> map;


    public AnswerMultipleFragmentAdapter(List<TestQuestionBean.SingleChoiceBean.ListBeanX> list, Context context, int no, int id) {
        this.list = list;
        this.context = context;
        this.no = no;
        this.id = id;
        // Read once; clicks change this instance and then overwrite the cache entry with it.
        map = (HashMap<Integer, Integer>) Utils.getACache().getAsObject("answerList");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_answer_single_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // no keeps the value given at construction, and clicks change the map but not no, so a
        // rebind styles rows from that first choice.
        TestQuestionBean.SingleChoiceBean.ListBeanX testBean = list.get(position);
        //加载选项
        holder.tv_answer_item_content.setText(testBean.getAnswer());

        //加载选项标识
        switch (position) {
            case 0:
                holder.tv_answer_item_option.setText("A");
                break;
            case 1:
                holder.tv_answer_item_option.setText("B");
                break;
            case 2:
                holder.tv_answer_item_option.setText("C");
                break;
            case 3:
                holder.tv_answer_item_option.setText("D");
                break;
            // Only the first four positions get a letter; a fifth row keeps whatever letter its
            // recycled view last showed, or the layout's text.
            default:
                break;
        }

        // On bind, only the saved option is styled and tagged as checked. Other rows get the plain
        // style, as a recycled row may have shown a checked one.
        if (no == testBean.getId()) {

            holder.tv_answer_item_option.setTextColor(context.getResources().getColor(R.color.C0086D0));
            holder.ll_answer_item.setBackground(context.getResources().getDrawable(R.drawable.activity_answer_single_item_shape_checked));
            // The click handler reads this tag string, so the style and the tag must always change
            // together.
            holder.ll_answer_item.setTag("true");
        } else {
            holder.tv_answer_item_option.setTextColor(context.getResources().getColor(R.color.C4F4F4F));
            holder.ll_answer_item.setBackground(context.getResources().getDrawable(R.drawable.activity_answer_single_item_shape));
            holder.ll_answer_item.setTag("false");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换当前选项的选中状态
                // The map holds one option id per question: a check stores this option, an uncheck
                // drops it if it is the stored one.
                if (holder.ll_answer_item.getTag().toString().equals("true")) {
                    holder.ll_answer_item.setBackground(context.getResources().getDrawable(R.drawable.activity_answer_single_item_shape));
                    holder.tv_answer_item_option.setTextColor(context.getResources().getColor(R.color.C4F4F4F));
                    holder.ll_answer_item.setTag("false");
                    // Removes the entry only while it still points to this option, so unchecking a
                    // row whose choice was replaced by another click keeps the newer one.
                    if (map.get(id) != null && map.get(id) == testBean.getId()) {
                        map.remove(id);
                    }
                } else {
                    holder.tv_answer_item_option.setTextColor(context.getResources().getColor(R.color.C0086D0));
                    holder.ll_answer_item.setBackground(context.getResources().getDrawable(R.drawable.activity_answer_single_item_shape_checked));
                    holder.ll_answer_item.setTag("true");
                    // put replaces any earlier option for this question; the other rows' styles
                    // and tags are not touched here.
                    map.put(id, testBean.getId());
                }

                // Written after every click, including an uncheck that left the map unchanged.
                Utils.getACache().put("answerList", map);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 从列表中移除数据
     *
     * @param pos 调用者传入的item位置
     */
    public boolean removeItem(int pos) {
        // pos must satisfy 0 <= pos < size: with 4 rows, 4 or -1 returns false and leaves the list
        // as it is.
        if (pos < list.size() && pos >= 0) {
            list.remove(pos);
            // A row-level notification lets the list update just the removed row instead of
            // rebinding all of them.
            notifyItemRemoved(pos);
            return true;
        }
        return false;
    }

    /**
     * Empties the caller's list too, since the adapter holds that same list.
     */
    public void clearAll() {
        list.clear();
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_answer_item_option)
        TextView tv_answer_item_option;
        @BindView(R.id.tv_answer_item_content)
        TextView tv_answer_item_content;
        @BindView(R.id.ll_answer_item)
        LinearLayout ll_answer_item;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
