/*
 * Lists the questions of a paper, one row each, with a section heading, the numbered question text
 * and a nested list of the question's options. Each bind gives the nested list a new vertical
 * LinearLayoutManager and a new AnswerFragmentItemAdapter, built from the question's options, the
 * question bean and testMap. The heading is chosen by question_type and uses the counts in
 * testQuestionBean.
 */
package com.dalsatec.exam.mvp.exam;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsatec.exam.R;
import com.dalsatec.exam.model.TestBean;
import com.dalsatec.exam.model.TestQuestionBean;
import com.dalsatec.exam.mvp.main.exam.examRule.AnswerFragmentItemAdapter;

import java.util.List;
import java.util.Map;

//继承RecyclerView.Adapter
public class AnswerFragmentAdapter extends RecyclerView.Adapter<AnswerFragmentAdapter.MyViewHolder> {

    /**
     * The caller's list itself, not a copy, so removeItem and clearAll change it for the caller
     * too.
     */
    List<TestQuestionBean.SingleChoiceBean> list;
    private Context context;
    /**
     * Passed unchanged to each nested option adapter.
     */
    private Map<Integer, TestBean> testMap;
    private TestQuestionBean testQuestionBean;

    public AnswerFragmentAdapter(List<TestQuestionBean.SingleChoiceBean> list, Context context, Map<Integer, TestBean> testMap, TestQuestionBean testQuestionBean){
        this.list=list;
        this.context=context;
        this.testMap = testMap;
        this.testQuestionBean = testQuestionBean;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        //实例化组件
        @BindView(R.id.tv_answer_subject_single_no)
        TextView tv_answer_subject_single_no;
        @BindView(R.id.tv_answer_single_subject)
        TextView tv_answer_single_subject;
        @BindView(R.id.rv_answer_single_subject)
        RecyclerView rv_answer_single_subject;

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
        //将fragment_answer_item布局文件转化为View
        View view= LayoutInflater.from(context).inflate(R.layout.fragment_answer_item,parent,false);
        return new MyViewHolder(view);//return新建的viewholder，参数为view
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {//绑定holder,参数（holder，下标）
        final TestQuestionBean.SingleChoiceBean bean= list.get(position);//实体类数据列表取得

        // Numbering starts at 1: position 0 shows "1、" followed by the subject.
        holder.tv_answer_single_subject.setText((position + 1) +"、"+ bean.getSubject());//默认值
        holder.rv_answer_single_subject.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));//设置RecycleView的子属性

        //获取本题答案列表
        List<TestQuestionBean.SingleChoiceBean.ListBeanX> list = bean.getList();

        //禁止复刷新
        holder.rv_answer_single_subject.getItemAnimator().setChangeDuration(0);

        // Total points are the number of questions of that type times this question's score. For
        // example, 10 single-choice questions at 2 points each give 共10题，每题2分，共计20分. Types other
        // than 1, 2 and 3 leave the heading as the recycled row last had it.
        switch (bean.getQuestion_type()){
            case 1:
                holder.tv_answer_subject_single_no.setText("一、单选题(共"+testQuestionBean.getSingle_choice().size()+"题，每题"+bean.getScore()+"分，共计"+testQuestionBean.getSingle_choice().size()*bean.getScore()+"分)");
                break;
            case 2:
                holder.tv_answer_subject_single_no.setText("二、多选题(共"+testQuestionBean.getMultiple_choice().size()+"题，每题"+bean.getScore()+"分，共计"+testQuestionBean.getMultiple_choice().size()*bean.getScore()+"分)");
                break;
            case 3:
                holder.tv_answer_subject_single_no.setText("三、判断题(共"+testQuestionBean.getTfng().size()+"题，每题"+bean.getScore()+"分，共计"+testQuestionBean.getTfng().size()*bean.getScore()+"分)");
                break;
        }

        //设置本题答案列表
        holder.rv_answer_single_subject.setAdapter(new AnswerFragmentItemAdapter(list,context,bean,testMap));
    }

    @Override
    public int getItemCount() {//返回长度
        return this.list.size();
    }

    /**
     * Removes one question row with an animation; -1 or size() return false and change nothing.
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
     * Empties the shared question list and redraws every row.
     */
    public void clearAll() {//清除所有
        list.clear();
        notifyDataSetChanged();
    }
}
