/*
 * Shows the options of one multiple-choice question and lets the user toggle any number of them.
 * The chosen option ids are stored in testMap under the question's id as one string, with a comma
 * after each id, such as "5,7,". A tap either appends this row's id to that string or cuts it out.
 * Each row keeps its chosen state in its layout's tag, which is set from the stored string on
 * every bind. The click handler reads that tag to decide whether to add or remove.
 */
package com.dalsatec.exam.mvp.main.exam.test;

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
import com.dalsatec.exam.model.TestBean;
import com.dalsatec.exam.model.TestQuestionBean;

import java.util.List;
import java.util.Map;

public class AnswerMultipleTwoFragmentAdapter extends RecyclerView.Adapter<AnswerMultipleTwoFragmentAdapter.MyViewHolder> {

    private Context context;

    List<TestQuestionBean.SingleChoiceBean.ListBeanX> list;

    private TestQuestionBean.SingleChoiceBean testQuestionBean;

    /**
     * Answers keyed by question id and shared with the caller; only this question's entry is read
     * and rewritten here.
     */
    private Map<Integer, TestBean> testMap;

    public AnswerMultipleTwoFragmentAdapter(List<TestQuestionBean.SingleChoiceBean.ListBeanX> list, Context context, TestQuestionBean.SingleChoiceBean testQuestionBean, Map<Integer, TestBean> testMap) {
        this.list = list;
        this.context = context;
        this.testQuestionBean = testQuestionBean;
        this.testMap = testMap;
    }


    @NonNull
    @Override
    public AnswerMultipleTwoFragmentAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载item布局
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_answer_single_item, parent, false);
        //返回holder对象
        return new AnswerMultipleTwoFragmentAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AnswerMultipleTwoFragmentAdapter.MyViewHolder holder, final int position) {

        final TestQuestionBean.SingleChoiceBean.ListBeanX bean = list.get(position);

        holder.tv_answer_item_content.setText(bean.getAnswer());

        // Positions 0 to 3 get the letters A to D; a row at any later position keeps the letter
        // its view already had.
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
        }

        // The row shows whether the answer stored for this question holds its option, whatever its
        // view showed before.
        TestBean chosen = testMap.get(testQuestionBean.getId());
        // Adding a leading comma wraps every id in commas: "5,17," becomes ",5,17,", which
        // contains ",17," but not ",7,", so only whole ids match.
        boolean checked = chosen != null && ("," + chosen.getAnswer()).contains("," + bean.getId() + ",");
        // The tag is always the string "true" or "false" after a bind, and the click handler
        // compares it with "true".
        holder.ll_answer_item.setTag(checked + "");
        holder.ll_answer_item.setBackground(context.getResources().getDrawable(checked ? R.drawable.activity_answer_single_item_shape_checked : R.drawable.activity_answer_single_item_shape));
        holder.tv_answer_item_option.setTextColor(context.getResources().getColor(checked ? R.color.C0086D0 : R.color.C4F4F4F));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Whether the row is chosen lives in the row layout's tag, where "true" means
                // chosen; the bind sets it from the stored answer.
                if (holder.ll_answer_item.getTag() != null && (holder.ll_answer_item.getTag().toString()).equals("true")) {
                    holder.ll_answer_item.setBackground(context.getResources().getDrawable(R.drawable.activity_answer_single_item_shape));
                    holder.tv_answer_item_option.setTextColor(context.getResources().getColor(R.color.C4F4F4F));
                    holder.ll_answer_item.setTag("false");

                    TestBean entry = testMap.get(testQuestionBean.getId());

                    // 从已选答案中去掉本选项的id
                    StringBuffer buffer = new StringBuffer();
                    // The id is removed by splitting on "id," with no digit before it (so 3 is not
                    // found inside 13) and joining the pieces: "5,7," minus 5 gives "" and "7,",
                    // which join to "7,". If the id was the only one, as in "5,", split returns an
                    // empty array and the entry is removed.
                    String[] parts = entry.getAnswer().split("(?<!\\d)" + bean.getId() + ",");
                    if (parts.length < 1) {
                        testMap.remove(testQuestionBean.getId());
                    } else {
                        for (String part : parts) {
                            buffer.append(part);
                        }
                        // The joined remainder replaces the entry. For example, removing 7 from
                        // "5,7," leaves "5,". The last value stored is the tapped row's 1-based
                        // position.
                        testMap.put(testQuestionBean.getId(), new TestBean(buffer + "", testQuestionBean.getId(), testQuestionBean.getQuestion_type(), testQuestionBean.getScore(), (position + 1) + ""));
                    }
                } else {
                    holder.tv_answer_item_option.setTextColor(context.getResources().getColor(R.color.C0086D0));
                    holder.ll_answer_item.setBackground(context.getResources().getDrawable(R.drawable.activity_answer_single_item_shape_checked));
                    holder.ll_answer_item.setTag("true");

                    TestBean entry = testMap.get(testQuestionBean.getId());
                    String answer;
                    // Ids are appended in the order they are tapped, so tapping 7 and then 5
                    // stores "7,5,"; the string is never sorted.
                    if (entry != null) {
                        answer = entry.getAnswer() + bean.getId() + ",";
                    } else {
                        answer = bean.getId() + ",";
                    }
                    // Each put replaces the whole entry, so its position value is always that of
                    // the row tapped last.
                    testMap.put(testQuestionBean.getId(), new TestBean(answer, testQuestionBean.getId(), testQuestionBean.getQuestion_type(), testQuestionBean.getScore(), (position + 1) + ""));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Returns false for a position outside 0 to size-1. Otherwise it removes that option from the
     * shared list and notifies only that row.
     */
    public boolean removeItem(int position) {
        if (position >= list.size() || position < 0) {
            return false;
        } else {
            list.remove(position);
            notifyItemRemoved(position);
            return true;
        }
    }

    /**
     * Clears every option and redraws the list; the stored answer string in testMap is left
     * unchanged.
     */
    public void clearAll() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds one option row's letter, text and layout views; ButterKnife.bind fills them when the
     * holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_answer_item_option)
        TextView tv_answer_item_option;

        @BindView(R.id.tv_answer_item_content)
        TextView tv_answer_item_content;

        @BindView(R.id.ll_answer_item)
        LinearLayout ll_answer_item;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
