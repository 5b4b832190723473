/*
 * Shows one wall-decoration product image and redraws it once the matching file download succeeds.
 * onActivityCreated registers a listener with the shared DownloadHandler and reads the product and
 * image IDs from the fragment arguments. It looks the image record up through the factory's
 * handler for that product, requests its download and draws it. A successful download whose
 * identifier matches the record makes the listener post refreshAfbeelding to the UI thread.
 * onDestroyView unregisters the listener and clears the record, after which handleDownload does
 * nothing.
 */
package com.elrerel.cityfoto.fragment.wanddecoratie;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrerel.cityfoto.R;
import com.elrerel.cityfoto.dataClasses.WanddecoratieProductAfbeelding;
import com.elrerel.cityfoto.mainClasses.SnappicFactory;
import com.elrerel.cityfoto.mainClasses.SnappicModel;
import com.elrerel.defaultClasses.BaseFragment;
import com.elrerel.download.Download;
import com.elrerel.download.DownloadHandler;
import com.elrerel.download.DownloadListener;
import com.elrerel.image.ImageManager;

public class ProductDetailsAfbeelding extends BaseFragment
{
    private View rootView;
    /**
     * The fresh-download and already-handled callbacks both go to handleDownload, so the image is
     * refreshed whichever way the finished download is reported.
     */
    private DownloadListener downloadListener = new DownloadListener()
    {
        @Override
        public void fileRegisterdToBeDownloaded(Download download) {}

        @Override
        public void downloadProgress(Download download, int downloadProgress) {}

        @Override
        public boolean fileDownloaded(Download download)
        {
            handleDownload(download);

            return false;
        }

        @Override
        public void fileDownloadedButAlreadyHandled(Download download)
        {
            handleDownload(download);
        }
    };
    private WanddecoratieProductAfbeelding wanddecoratieProductAfbeelding;
    private ImageView imageView;

    /**
     * Kept as a field so the same Runnable can be posted through runOnUiThread each time a
     * matching download succeeds.
     */
    private Runnable refreshAfbeelding = new Runnable()
    {
        @Override
        public void run()
        {
            setAfbeelding();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_wanddecoratie_product_details_afbeelding, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        if(rootView != null)
        {
            DownloadHandler.addDownloadListener(downloadListener);

            imageView = rootView.findViewById(R.id.fragmentWanddecoratieProductDetailsAfbeeldingAfbeelding);

            if(imageView != null)
            {
                Bundle bundle = getArguments();
                if(bundle != null)
                {
                    if(bundle.containsKey("PRODUCTID"))
                    {
                        // A missing image ID falls back to 0 and is still passed to getObjectByID;
                        // only the presence of PRODUCTID is checked.
                        int productID = bundle.getInt("PRODUCTID", 0);
                        int afbeeldingID = bundle.getInt("PRODUCT_AFBEELDINGID", 0);

                        wanddecoratieProductAfbeelding = (WanddecoratieProductAfbeelding) SnappicFactory.getWanddecoratieProductAfbeeldingHandler(productID).getObjectByID(afbeeldingID);

                        // With no record nothing is downloaded or drawn, and handleDownload
                        // ignores every later download.
                        if(wanddecoratieProductAfbeelding != null)
                        {
                            DownloadHandler.downloadFile(wanddecoratieProductAfbeelding.getDownloadAfbeelding());
                            // Drawn once now, and again through refreshAfbeelding when a matching
                            // download succeeds.
                            setAfbeelding();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView()
    {
        if(downloadListener != null)
        {
            // Unregistered so the shared DownloadHandler stops calling into this view until
            // onActivityCreated registers it again.
            DownloadHandler.removeDownloadListener(downloadListener);
        }

        rootView = null;
        wanddecoratieProductAfbeelding = null;

        super.onDestroyView();
    }

    private void handleDownload(Download download)
    {
        if(download != null)
        {
            if(wanddecoratieProductAfbeelding != null)
            {
                // Only the download for this record's image counts; downloads for any other file
                // pass through untouched.
                if(download.getIdentifier().equals(wanddecoratieProductAfbeelding.getAfbeelding()))
                {
                    if(download.isGelukt())
                    {
                        // The redraw touches the ImageView, so it is posted to the UI thread
                        // through the model's activity; with no activity the refresh is dropped.
                        Activity activity = SnappicModel.getActivity();
                        if(activity != null)
                        {
                            activity.runOnUiThread(refreshAfbeelding);
                        }
                    }
                }
            }
        }
    }

    private void setAfbeelding()
    {
        if(wanddecoratieProductAfbeelding != null)
        {
            if(imageView != null)
            {
                // Scaled to the full screen width, with a height of 0.3529412 times that width; on
                // a 1080 px wide screen (int)(1080 * 0.3529412) gives a height of 381.
                ImageManager.fetchBitmapScaledThreaded(wanddecoratieProductAfbeelding.getAfbeeldingApp(), SnappicModel.getWidthOfTheScreen(), (int)(SnappicModel.getWidthOfTheScreen() * 0.3529412f), false, imageView);
            }
        }
    }
}
