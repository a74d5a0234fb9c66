/*
 * Shows a horizontal gallery of 40 week thumbnails and, when one is tapped, puts the same picture
 * into the large image below it. The inner adapter and the click listener both read the outer
 * mImageIds array, so a gallery position indexes the same picture in both places.
 */
package com.almeto.pregcalcfree;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Tab screen with a gallery of the week 1 to 40 pictures; the chosen one is shown large below it.
 */
public class GestationViewer extends Activity {

	/**
	 * Set in onCreate after setContentView; the click listener writes into it, so it must be
	 * assigned before any item can be clicked.
	 */
	private ImageView imageView1;

	/**
	 * Index i holds the picture for week i + 1, and its length of 40 is the item count the gallery
	 * reports.
	 */
	private Integer[] mImageIds = { R.drawable.week1, R.drawable.week2,
			R.drawable.week3, R.drawable.week4, R.drawable.week5,
			R.drawable.week6, R.drawable.week7, R.drawable.week8,
			R.drawable.week9, R.drawable.week10, R.drawable.week11,
			R.drawable.week12, R.drawable.week13, R.drawable.week14,
			R.drawable.week15, R.drawable.week16, R.drawable.week17,
			R.drawable.week18, R.drawable.week19, R.drawable.week20,
			R.drawable.week21, R.drawable.week22, R.drawable.week23,
			R.drawable.week24, R.drawable.week25, R.drawable.week26,
			R.drawable.week27, R.drawable.week28, R.drawable.week29,
			R.drawable.week30, R.drawable.week31, R.drawable.week32,
			R.drawable.week33, R.drawable.week34, R.drawable.week35,
			R.drawable.week36, R.drawable.week37, R.drawable.week38,
			R.drawable.week39, R.drawable.week40 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gestationviewer);

		imageView1 = (ImageView) findViewById(R.id.imageView1);
		Gallery gallery = (Gallery) findViewById(R.id.gallery);
		gallery.setAdapter(new ImageAdapter(this));

		gallery.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// The position is used directly as the index, so position 4 shows week5 and
				// position 39 shows week40.
				imageView1.setImageResource(mImageIds[position]);
			}
		});
	}

	public class ImageAdapter extends BaseAdapter {

		private int mGalleryItemBackground;

		private Context mContext;

		public ImageAdapter(Context c) {
			mContext = c;
			// Reads the theme's gallery item background, falling back to 0 when the theme does not
			// set it; the TypedArray is recycled once the id is copied out.
			TypedArray attr = mContext
					.obtainStyledAttributes(R.styleable.HelloGallery);
			mGalleryItemBackground = attr.getResourceId(
					R.styleable.HelloGallery_android_galleryItemBackground, 0);
			attr.recycle();
		}

		@Override
		public int getCount() {
			return mImageIds.length;
		}

		@Override
		public Object getItem(int position) {
			// The boxed position is the item; callers that need the picture go through mImageIds.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Builds a new 100 by 100 pixel thumbnail on every call, with the background read in
			// the constructor.
			ImageView imageView = new ImageView(mContext);
			imageView.setImageResource(mImageIds[position]);
			imageView.setLayoutParams(new Gallery.LayoutParams(100, 100));
			imageView.setBackgroundResource(mGalleryItemBackground);
			return imageView;
		}
	}
}
