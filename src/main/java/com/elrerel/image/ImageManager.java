/*
 * Decodes an image file on a new background thread, scales it to the requested size and hands the
 * result to the ImageView through post, so the view itself is only changed on its UI thread.
 */
package com.elrerel.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

public class ImageManager
{
    public static void fetchBitmapScaledThreaded(final String path, final int width, final int height, final boolean filter, final ImageView imageView)
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // A missing file or data BitmapFactory cannot decode gives no bitmap, and then
                // nothing is posted and the view keeps whatever it showed before.
                Bitmap bitmap = new File(path).exists() ? BitmapFactory.decodeFile(path) : null;
                if(bitmap != null)
                {
                    final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, filter);
                    imageView.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            imageView.setImageBitmap(scaledBitmap);
                        }
                    });
                }
            }
        }).start();
    }
}
