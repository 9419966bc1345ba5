/*
 * Static helpers that load an image into an ImageView through GlideApp, each fixing a different
 * mix of placeholder, error image, size, caching and callback. Each Glide-based helper takes the
 * view's own context for the request and ends in into(image), so the load starts at once and
 * targets that view. String models may be remote URLs or local paths; the GIF helpers prefer a
 * non-empty local path over the URL, and the video branch makes a thumbnail first. The GIF helpers
 * are the ones that keep Glide's default animation; the others call dontAnimate.
 */
package briravia.hb.com.chatlib.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import briravia.hb.com.chatlib.R;

import java.util.Date;

public class ImageUtils{

	
	public static void setImageUrlNoPlaceHolderError(ImageView image, String url)
	{
		GlideApp.with(image.getContext()).load(url).dontAnimate().into(image);
	}

	/**
	 * bmp is wrapped as a drawable once and used as both the placeholder and the error image.
	 */
	public static void setImageUrl(ImageView image, String url,Bitmap bmp)
	{
		BitmapDrawable b = new BitmapDrawable(image.getContext().getResources(),bmp);
		// Takes the video branch only when the path part of the URL ends with ".mp4".
		if(url!=null && String.valueOf(Uri.parse(url).getPath()).endsWith(".mp4")) {
                try {
                	// MINI_KIND asks for a small frame from the video at url, read synchronously
                	// on the calling thread. If this throws, the catch below loads url itself with
                	// the same placeholder and error image.
                	Bitmap thumbnailBitmap = ThumbnailUtils.createVideoThumbnail(url, MediaStore.Images.Thumbnails.MINI_KIND);
	                GlideApp.with(image.getContext())
			                .load(thumbnailBitmap)
			                .dontAnimate()
			                .placeholder(b)
			                .error(b)
				                .into(image);
                }catch (Throwable e){
	                GlideApp.with(image.getContext())
			                .load(url)
			                .dontAnimate()
			                .placeholder(b)
			                .error(b)
			                            .into(image);
	                e.printStackTrace();
                }
		}else {
			// A null url also ends up here; since no fallback is set, Glide then shows the error
			// drawable b.
			GlideApp.with(image.getContext())
					.load(url)
					.dontAnimate()
					.placeholder(b)
					.error(b)
					.into(image);
		}
	}
	
	public static void setImageUrlNoPlaceHolder(ImageView image, String url)
	{
		// No placeholder is set; the default head image appears only if the load fails.
		GlideApp.with(image.getContext()).load(url).dontAnimate().error(R.drawable.img_default_head).into(image);
	}

	public static void setProfileImageUrl(ImageView image, String url, int placeholder, int errorHolder)
	{
		GlideApp.with(image.getContext()).load(url).dontAnimate().placeholder(placeholder).error(errorHolder).into(image);
	}
	
	public static void setImageUrlResize(ImageView image, String url, int width, int height)
	{
		// width and height are pixels, so the decode size is fixed whatever size the view has.
		GlideApp.with(image.getContext()).load(url).override(width,height).dontAnimate().placeholder(R.drawable.img_default_head).error(R.drawable.img_default_head).into(image);
	}

	public static void setImageUrlNoCache(ImageView image, String localpath, RequestListener<Drawable> loadBitmap)
	{
		// A new Date string as the signature makes each call's cache key different. With both
		// caches off, the file at localpath is read again every time, so a file overwritten in
		// place shows its new content. The listener receives both success and failure.
		GlideApp.with(image.getContext())
				.load(localpath)
				.dontAnimate()
				.placeholder(R.drawable.img_default_head)
				.error(R.drawable.img_default_head)
				.signature(new ObjectKey(new Date().toString()))
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.skipMemoryCache(true)
				.listener(loadBitmap)
				.into(image);
	}
	
	public static void setImageUrlResizeNoPlaceError(ImageView image, String url, int width, int height)
	{
		GlideApp.with(image.getContext()).load(url).override(width,height).dontAnimate().into(image);
	}

	public static void setImageUrlResizeNoPlaceError(ImageView image, String url)
	{
		GlideApp.with(image.getContext()).load(url).dontAnimate().into(image);
	}

	public static void setImageUrlResizeNoPlaceErrorCache(ImageView image, String url,Bitmap bmp)
	{
		BitmapDrawable b = new BitmapDrawable(image.getContext().getResources(),bmp);
		// Same cache bypass as setImageUrlNoCache, with bmp serving as both placeholder and error
		// image.
		GlideApp.with(image.getContext()).load(url).dontAnimate().placeholder(b).error(b).signature(new ObjectKey(new Date().toString())).diskCacheStrategy(DiskCacheStrategy.NONE)
				.skipMemoryCache(true).into(image);
	}
	public static void setImageUriResize(ImageView image, Uri uri, int width, int height)
	{
		GlideApp.with(image.getContext()).load(uri).override(width,height).dontAnimate().placeholder(R.drawable.img_default_head).error(R.drawable.img_default_head).into(image);
	}

	public static void setImageUrlWithProgress(ImageView image, String url, final ProgressBar progress_bar)
	{
		GlideApp.with(image.getContext()).load(url).dontAnimate().placeholder(R.drawable.img_default_head).error(R.drawable.img_default_head)
				.listener(new RequestListener<Drawable>() {
					@Override
					public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
						// Both callbacks hide the bar and return false, so Glide still puts the
						// image or the error drawable on the view itself.
						progress_bar.setVisibility(View.GONE);
						return false;
					}

					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						progress_bar.setVisibility(View.GONE);
						return false;
					}
				}).into(image);
	}
	
	public static void setImageUrl(ImageView image, String url)
	{
		GlideApp.with(image.getContext()).load(url).dontAnimate().placeholder(R.drawable.img_default_head).error(R.drawable.img_default_head).into(image);
	}
	public static void setImageUrlSticker(ImageView image, String url)
	{
		// Stickers use their own placeholder instead of the default head image.
		GlideApp.with(image.getContext()).load(url).dontAnimate().placeholder(R.drawable.expression_1).error(R.drawable.expression_1).into(image);
	}
	
	public static void setImageResource(ImageView image, int resId)
	{
		// Sets the resource directly, synchronously and without Glide.
		image.setImageResource(resId);
	}
	
	public static void setImageDrawable(ImageView image, Drawable drawable)
	{
		image.setImageDrawable(drawable);
	}

	public static void setImageGif(ImageView image, String url,String localpath) {
		// TextUtils.isEmpty treats null and "" alike, so either one selects the URL.
		if (TextUtils.isEmpty(localpath)) {
			GlideApp.with(image.getContext()).load(url).placeholder(R.drawable.placeholder_gif).error(R.drawable.placeholder_gif).into(image);
		}else{
			GlideApp.with(image.getContext()).load(localpath).placeholder(R.drawable.placeholder_gif).error(R.drawable.placeholder_gif).into(image);
		}

	}
	public static void setImageGibNoStrategy(ImageView image, String url,String localpath) {
		String finalpath = "";
		if (TextUtils.isEmpty(localpath)) {
			finalpath = url;
		}else{
			finalpath = localpath;
		}
		// Only the disk cache is turned off; the memory cache still applies.
		GlideApp.with(image.getContext()).load(finalpath).apply(RequestOptions.diskCacheStrategyOf
				(DiskCacheStrategy.NONE)).placeholder(R.drawable.placeholder_gif).error(R.drawable.placeholder_gif).into(image);

	}

	public static void setImageGifSteady(ImageView img, String urlpath,String localpath) {

		String finalpath = "";
		if (TextUtils.isEmpty(localpath)) {
			finalpath = urlpath;
		}else{
			finalpath = localpath;
		}
		// asBitmap decodes a single still image, so an animated GIF shows only its first frame.
		GlideApp.with(img.getContext()).asBitmap().load(finalpath).placeholder
				(R.drawable.placeholder_gif).error(R.drawable.placeholder_gif).into(img);
	}
	public static void setImageGifSteady(ImageView img, String urlpath) {

		GlideApp.with(img.getContext()).asBitmap().load(urlpath).placeholder
				(R.drawable.placeholder_gif).error(R.drawable.placeholder_gif).into(img);

	}

	public static void setImageGifSteadyLocalPath(ImageView img, String localpath) {

		// With an empty or null path nothing is loaded, and the view keeps whatever it already
		// shows.
		if (!TextUtils.isEmpty(localpath)){
			GlideApp.with(img.getContext()).asBitmap().load(localpath).placeholder
					(R.drawable.placeholder_gif).error(R.drawable.placeholder_gif).into(img);
		}

	}
}
