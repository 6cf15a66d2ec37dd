package permission;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.media3.datasource.DispatchingCallable;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.EpgData;
import com.fongmi.android.tv.bean.Live;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The live screen's view-model: loads a source's channels and a programme's replay URL off the main thread. */
public class PermissionTask extends ViewModel {

    public final MutableLiveData<Live> live = new MutableLiveData<>();
    public final MutableLiveData<Channel> channel = new MutableLiveData<>();
    /**
     * A single thread, so loads run one at a time in submit order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public Future<?> getLive(Live item) {
        return execute(live, new DispatchingCallable(this, item, 3));
    }

    /** Points the channel at its replay of the programme picked in the guide. */
    public Future<?> getUrl(Channel item, EpgData data) {
        return execute(channel, new DispatchingCallable(item, data, 2));
    }

    private Future<?> execute(MutableLiveData result, Callable callable) {
        // An exception from call stays in the returned Future, and nothing is posted.
        return executor.submit(() -> {
            // postValue, since this runs off the main thread. If several posts arrive before the
            // main thread runs, observers see only the last.
            result.postValue(callable.call());
            return null;
        });
    }
}
