package crystal.maxmedia.vplayer.lazy;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads MediaStore video thumbnails by media id off the main thread and keeps the last ones in
 * memory. Rows are recycled, so a thumbnail is only set on a view that still shows its id.
 */
public class Bluechip_ImageLoader {

    private final ContentResolver resolver;
    private final LruCache<String, Bitmap> memoryCache;
    private final int kind;
    private final Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * @param cachedThumbnails how many thumbnails stay in memory
     * @param micro            the small square MICRO_KIND thumbnails instead of MINI_KIND
     */
    public Bluechip_ImageLoader(Context context, int cachedThumbnails, boolean micro) {
        resolver = context.getContentResolver();
        memoryCache = new LruCache<>(cachedThumbnails);
        kind = micro ? MediaStore.Video.Thumbnails.MICRO_KIND : MediaStore.Video.Thumbnails.MINI_KIND;
    }

    public void DisplayImage(final String id, final ImageView imageView) {
        imageViews.put(imageView, id);
        Bitmap cached = memoryCache.get(id);
        // A recycled row drops the previous video's thumbnail until this one is loaded.
        imageView.setImageBitmap(cached);
        if (cached != null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(resolver, Long.parseLong(id), kind, null);
                if (bitmap == null) {
                    return;
                }
                memoryCache.put(id, bitmap);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (id.equals(imageViews.get(imageView))) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }
}
