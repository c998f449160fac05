/*
 * Shows the options of one single-choice question as rows lettered A to D and lets the user pick
 * one. When a row is bound, it is drawn checked if its option id equals no, and it is remembered
 * in ll_check and tv_check. A click restores the remembered row to the unchecked look, checks the
 * clicked row and remembers it instead. Each pick is stored in a map of question id to option id,
 * which is read from the cache under "answerList" when the adapter is built and written back after
 * every click.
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

//继承RecyclerView.Adapter
public class AnswerSingleFragmentAdapter extends RecyclerView.Adapter<AnswerSingleFragmentAdapter.MyViewHolder> {

    /**
     * Option id to draw as checked when binding, compared with each option's getId().
     */
    private int no;//标志位
    /**
     * Key under which this question's chosen option id is put into map.
     */
    private int id;//题目id
    private Context context;
    /**
     * Background and letter of the row last drawn checked, reset when another row is clicked; they
     * stay null until a row is checked.
     */
    private LinearLayout ll_check;
    private TextView tv_check;
    /**
     * The cast assumes the cached object is a HashMap<Integer,Integer>; every click here adds to
     * it and saves it again.
     */
    HashMap<Integer,Integer> map;
    List<TestQuestionBean.SingleChoiceBean.ListBeanX> list;
    public AnswerSingleFragmentAdapter(List<TestQuestionBean.SingleChoiceBean.ListBeanX> list, Context context,int no,int id) {
        this.list=list;
        this.context=context;
        this.no=no;
        this.id=id;

        //缓存上次作答记录
        map = (HashMap<Integer, Integer>) Utils.getACache().getAsObject("answerList");//读缓存
    }


    public class MyViewHolder extends RecyclerView.ViewHolder{
        //实例化组件
        @BindView(R.id.tv_answer_item_option)
        TextView tv_answer_item_option;
        @BindView(R.id.tv_answer_item_content)
        TextView tv_answer_item_content;
        @BindView(R.id.ll_answer_item)
        LinearLayout ll_answer_item;

        public MyViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * 重写父类方法
     */

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //将fragment_answer_single_item布局文件转化为View
        View view= LayoutInflater.from(context).inflate(R.layout.fragment_answer_single_item,parent,false);
        return new MyViewHolder(view);//return新建的viewholder，参数为view
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {//绑定holder,参数（holder，下标）
        final TestQuestionBean.SingleChoiceBean.ListBeanX bean= list.get(position);//实体类数据列表取得

        holder.tv_answer_item_content.setText(bean.getAnswer());

        // Letters exist only for positions 0 to 3; any other position leaves the letter text as it
        // was.
        switch (position){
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

        //默认配置标志位
        if (no==bean.getId()){
            // The checked look is applied, and the row is remembered so that a later click on
            // another row can uncheck it.
            holder.tv_answer_item_option.setTextColor(context.getResources().getColor(R.color.C0086D0));
            holder.ll_answer_item.setBackground(context.getResources().getDrawable(R.drawable.activity_answer_single_item_shape_checked));

            ll_check=holder.ll_answer_item;
            tv_check=holder.tv_answer_item_option;
        } else {
            // A recycled row may have shown the checked option.
            holder.tv_answer_item_option.setTextColor(context.getResources().getColor(R.color.C4F4F4F));
            holder.ll_answer_item.setBackground(context.getResources().getDrawable(R.drawable.activity_answer_single_item_shape));
        }

        //设置事件逻辑
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //答案选项逻辑
                if(ll_check!=null&&tv_check!=null){
                    // Resets the previously checked row before checking the new one; clicking the
                    // same row twice resets and then re-checks it, so it ends checked.
                    ll_check.setBackground(context.getResources().getDrawable(R.drawable.activity_answer_single_item_shape));
                    tv_check.setTextColor(context.getResources().getColor(R.color.C4F4F4F));
                }

                holder.tv_answer_item_option.setTextColor(context.getResources().getColor(R.color.C0086D0));
                holder.ll_answer_item.setBackground(context.getResources().getDrawable(R.drawable.activity_answer_single_item_shape_checked));

                ll_check=holder.ll_answer_item;
                tv_check=holder.tv_answer_item_option;

                //依次将每道题答案的Id放入自定义集合中
                map.put(id,bean.getId());
                // The whole map is saved after each click. For example, picking option 12 on
                // question 5 stores 5→12 and replaces any earlier choice for question 5.
                Utils.getACache().put("answerList", map);
            }
        });
    }

    @Override
    public int getItemCount() {//返回长度
        return this.list.size();
    }

    /**
     * Removes one row with an animation. Positions out of range, such as -1 or size(), change
     * nothing and return false.
     */
    public boolean removeItem(int position){//删除某一item
        if (position < list.size() && position >= 0) {
            list.remove(position);
            notifyItemRemoved(position);
            return true;
        }
        return false;
    }
    /**
     * Clears the list passed to the constructor itself, so the caller's list is emptied as well.
     */
    public void clearAll() {//清除所有
        list.clear();
        notifyDataSetChanged();
    }
}
