/*
 * Shows search results as rows of activity_mab_item, one per SearchMabBean in the list it was
 * given. onBindViewHolder fills the image, title, view count and date. It also sets a click
 * listener that calls Utils.finishThis on the context and opens ReadActivity with the item's id.
 * removeItem and clearAll change that same list and notify the RecyclerView, so the shown rows
 * stay in step with it.
 */
package com.dalsatec.exam.mvp.main.mab.search;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsatec.exam.R;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.SearchMabBean;
import com.dalsatec.exam.mvp.main.mab.read.ReadActivity;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.Utils;

import java.util.List;

public class SearchActivityAdapter extends RecyclerView.Adapter<SearchActivityAdapter.MyViewHolder> {
	
	private Context           context;
	/**
	 * Kept by reference, not copied, so removeItem and clearAll also change the list the caller
	 * passed in.
	 */
	private List<SearchMabBean> list;
	
	/*************************************************************
	 *
	 * 将数据保存在本地的List中
	 *
	 **************************************************************/
	public SearchActivityAdapter(List<SearchMabBean> list,Context context) {
		this.list = list;
		this.context = context;
	}
	
	@NonNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		/*************************************************************
		 *
		 * 创建新View，被LayoutManager所调用
		 *
		 **************************************************************/
		View view = LayoutInflater.from(context).inflate(R.layout.activity_mab_item, parent, false);
		// The row is inflated with parent for its layout params but not attached, because
		// RecyclerView attaches it itself.
		MyViewHolder myViewHolder = new MyViewHolder(view);
		return myViewHolder;
	}
	
	@Override
	public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
		/*************************************************************
		 *
		 * 将数据与界面进行绑定的操作
		 *
		 **************************************************************/
		SearchMabBean searchMabBean = list.get(position);
		//显示图片
		String image = searchMabBean.getImage();
		// A null or empty image name skips the load, so no request is made for the bare
		// CommonConfig.IMG_URL_PATH, and clears what a recycled row showed.
		if(image != null && image.length() > 0){
			// Image names are relative: a name of "a.png" loads from CommonConfig.IMG_URL_PATH +
			// "a.png".
			GlideUtil.loadImage(context, CommonConfig.IMG_URL_PATH+image, holder.iv_mab_item_icon);
		}else {
			GlideUtil.clearImage(context, holder.iv_mab_item_icon);
		}
		//显示标题
		holder.tv_mab_item_title.setText(searchMabBean.getTitle());
		//显示浏览量
		holder.tv_mab_item_count.setText(" 浏览量："+searchMabBean.getPage_view());
		//显示日期
		holder.tv_mab_item_data.setText("发布日期： "+searchMabBean.getTime());
		
		/**
		 * 条目的监听
		 * */
		holder.ll_all.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.finishThis(context);
				Intent intent = new Intent(context, ReadActivity.class);
				// The position is read at click time through getAdapterPosition, so a row that
				// moved after removeItem opens its current item. The id becomes a string through
				// +"" and is sent under the key "id".
				intent.putExtra("id",list.get(holder.getAdapterPosition()).getId()+"");
				context.startActivity(intent);
			}
		});
		
		
		
		
		
	}
	
	@Override
	public int getItemCount() {
		/*************************************************************
		 *
		 * 返回要显示的Item条目的个数
		 *
		 **************************************************************/
		return list.size();
	}
	
	/**
	 * 删除某条Item项
	 * @param position
	 * @return
	 */
	public boolean removeItem(int position) {
		// Out-of-range positions return false and leave the list alone. With 3 items, positions 3
		// and -1 are refused, and position 2 removes the last item.
		if (position >= list.size() || position < 0) {
			return false;
		}
		list.remove(position);
		// Only the one removed row is reported, so the rows after it shift up without all rows
		// being rebound.
		notifyItemRemoved(position);
		return true;
	}
	
	/**
	 * 清空所有Item项
	 */
	public void clearAll() {
		list.clear();
		// After the clear, getItemCount returns 0, and notifyDataSetChanged makes RecyclerView
		// drop every row.
		notifyDataSetChanged();
	}
	/*************************************************************
	 *
	 * 实现一个ViewHolder，简化findViewById()次数
	 *
	 **************************************************************/
	public class MyViewHolder extends RecyclerView.ViewHolder {
		
		@BindView(R.id.ll_all) LinearLayout ll_all;
		@BindView(R.id.iv_mab_item_icon) ImageView iv_mab_item_icon;
		@BindView(R.id.tv_mab_item_title) TextView tv_mab_item_title;
		@BindView(R.id.tv_mab_item_count) TextView tv_mab_item_count;
		@BindView(R.id.tv_mab_item_data) TextView tv_mab_item_data;
		
		public MyViewHolder(View view) {
			super(view);
			// Binding in the constructor means each holder looks up its five views once, when
			// created, and reuses them on every rebind.
			ButterKnife.bind(this,view);
		}
	}
	
	
	
}
