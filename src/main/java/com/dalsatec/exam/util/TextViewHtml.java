/*
 * Shows HTML as styled text with trailing blank lines removed. In the image variant, each <img>
 * first gets an empty placeholder drawable that is returned to the HTML parser at once. Glide then
 * loads the picture, fits it to the view's width, puts it into the placeholder and sets the text
 * again so the line heights are measured anew.
 */
package com.dalsatec.exam.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalsatec.exam.config.CommonConfig;

import java.net.URI;

/**
 *      TextView that shows HTML text, optionally with <img> images loaded by Glide.
 */
public class TextViewHtml extends TextView {

	public TextViewHtml(Context context) {
		super(context);
	}

	public TextViewHtml(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 显示 html 文本 (null 显示为空)
	 */
	public void setHtmlText(String html) {
		// A null html shows as empty text, because fromHtml returns "" for it.
		setText(fromHtml(html, null));
	}

	/**
	 * 显示带 <img> 的 html 文本, 图片异步加载完成后刷新
	 */
	public void setHtmlTextImg(String html) {
		setText(fromHtml(html, new Html.ImageGetter() {
			@Override
			public Drawable getDrawable(String source) {
				// The holder is returned at once with empty bounds, so the image takes no space
				// until its load finishes.
				final ImgDrawable holder = new ImgDrawable();
				if (source == null || source.length() == 0) {
					return holder;
				}
				String url = source;
				// A relative source is resolved against the host, and an absolute URL stays as it
				// is. If resolving fails, the raw source is loaded.
				try {
					// 相对地址按服务器地址补全
					url = new URI(CommonConfig.getHost()).resolve(source).toString();
				} catch (Exception e) {
					ToolLog.e("TextViewHtml", e.getMessage());
				}
				// Glide.with(view) ties the load to the view's window, so it is stopped when the
				// view goes away.
				Glide.with(TextViewHtml.this).load(url).into(new CustomTarget<Drawable>() {
					@Override
					public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
						// Before layout the width is 0, so the screen width is used as the limit
						// instead.
						int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
						if (maxWidth <= 0) {
							maxWidth = getResources().getDisplayMetrics().widthPixels;
						}
						int w = resource.getIntrinsicWidth();
						int h = resource.getIntrinsicHeight();
						if (w <= 0 || h <= 0) {
							w = maxWidth;
							h = maxWidth / 2;
						} else if (w > maxWidth) {
							h = h * maxWidth / w;
							w = maxWidth;
						}
						// The span measures the holder's bounds, and the holder draws the resource
						// inside its own bounds, so both need the same size.
						resource.setBounds(0, 0, w, h);
						holder.drawable = resource;
						holder.setBounds(0, 0, w, h);
						// 重新设置文本以按图片尺寸重新排版
						setText(getText());
					}

					@Override
					public void onLoadCleared(@Nullable Drawable placeholder) {
						// Dropping the image leaves the placeholder drawing nothing, with its size
						// unchanged.
						holder.drawable = null;
						invalidate();
					}
				});
				return holder;
			}
		}));
	}

	@SuppressWarnings("deprecation")
	private static CharSequence fromHtml(String html, Html.ImageGetter imageGetter) {
		if (html == null) {
			return "";
		}
		SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html, imageGetter, null));
		// 去掉段落标签带来的末尾空行
		int end = text.length();
		while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
			end--;
		}
		return text.delete(end, text.length());
	}

	/** Placeholder the ImageSpan keeps; draws the loaded image once it arrives. */
	private static class ImgDrawable extends Drawable {
		/**
		 * Null until the load finishes; draw then paints nothing.
		 */
		Drawable drawable;

		@Override
		public void draw(@NonNull Canvas canvas) {
			if (drawable != null) {
				drawable.draw(canvas);
			}
		}

		@Override
		public void setAlpha(int alpha) {
		}

		@Override
		public void setColorFilter(@Nullable ColorFilter colorFilter) {
		}

		@Override
		public int getOpacity() {
			return PixelFormat.TRANSLUCENT;
		}
	}
}
