package com.dalsatec.exam.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalsatec.exam.R;

/**
 *      Image loading with Glide: plain, circle-cropped avatar and teacher photo; clearing a view.
 */
public class GlideUtil {

	/**
	 * 加载普通图片
	 */
	public static void loadImage(Context context, String url, ImageView imageView) {
		if (canLoad(context, imageView)) {
			Glide.with(context).load(url).into(imageView);
		}
	}

	/**
	 * 清除图片: cancels a load still running for the view and empties it, as for a recycled row
	 * without a picture.
	 */
	public static void clearImage(Context context, ImageView imageView) {
		if (canLoad(context, imageView)) {
			Glide.with(context).clear(imageView);
		}
	}

	/**
	 * 加载圆形头像
	 */
	public static void loadRoundedImage(Context context, String url, ImageView imageView) {
		if (canLoad(context, imageView)) {
			Glide.with(context).load(url)
					.apply(RequestOptions.circleCropTransform()
							.placeholder(R.mipmap.myself_default)
							.error(R.mipmap.myself_default))
					.into(imageView);
		}
	}

	/**
	 * 加载讲师头像
	 */
	public static void loadDoctorImage(Context context, String url, ImageView imageView) {
		if (canLoad(context, imageView)) {
			Glide.with(context).load(url)
					.apply(new RequestOptions()
							.placeholder(R.mipmap.myself_default)
							.error(R.mipmap.myself_default))
					.into(imageView);
		}
	}

	// Glide throws for a null context or a destroyed activity.
	private static boolean canLoad(Context context, ImageView imageView) {
		if (context == null || imageView == null) {
			return false;
		}
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
			return !activity.isDestroyed();
		}
		return true;
	}
}
