/*
 * Drives device discovery and casting end to end against renderer devices built by MediaRenderer,
 * whose static calls list records the actions they receive and whose reject text makes them answer
 * with an error. Each test binds a real CastService, long-clicks the video title to open a
 * DeviceDialog that becomes the first device handler, and takes the UPnP registry. After each test
 * the handlers are cleared and the service destroyed. The UPnP stack reports from other threads,
 * so await polls a condition while draining the main looper.
 */
package app.upnp2;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;


import app.upnp.MediaStateListener;
import app.upnp.ServiceController;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.qianx624.android.tw.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.registry.Registry;
import org.jupnp.support.avtransport.lastchange.AVTransportLastChangeParser;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController.*;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import player.Item;
import renderer.MediaRenderer;

@RunWith(RobolectricTestRunner.class)
public class CastTest {

    private org.robolectric.android.controller.ServiceController<CastService> service;
    private DeviceDialog dialog;
    private Registry registry;
    /**
     * A spy runs the real Item code while letting calls such as updateState be verified.
     */
    private final Item item = spy(new Item());

    @Before
    public void bind() throws Exception {
        // The renderer's static call log and rejection are reset, since they outlive each test.
        MediaRenderer.calls.clear();
        MediaRenderer.reject = null;
        service = Robolectric.buildService(CastService.class).create();
        // Binding CastService in the app is answered with this created service's binder, so the
        // dialog talks to this instance.
        shadowOf(App.instance).setComponentNameAndServiceForBindService(
                new ComponentName(App.instance, CastService.class), service.get().onBind(null));
        VideoActivity video = Robolectric.setupActivity(VideoActivity.class);
        video.item = item;
        video.binding.name.performLongClick();
        dialog = (DeviceDialog) UpnpManager.deviceHandler.get(0);
        idle();
        registry = UpnpManager.upnpService.get().getRegistry();
    }

    @After
    public void unbind() {
        UpnpManager.deviceHandler.clear();
        service.destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times at 20 ms, about 5 s in all, idling the main looper between checks
        // so posted callbacks run; the final assert fails if the condition never held.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void findsRenderersOfTheSearchedType() throws Exception {
        DeviceListener listener = mock(DeviceListener.class);
        UpnpManager.deviceHandler.add(listener);
        LocalDevice server = MediaRenderer.create("server", "MediaServer", false);
        LocalDevice tv = MediaRenderer.create("tv", "MediaRenderer", true);
        registry.addDevice(server);
        registry.addDevice(tv);
        await(() -> dialog.devices.contains(tv));
        // The extra wait gives the server device time to show up too; only tv remains, and the
        // listener never hears of the server.
        Thread.sleep(200);
        idle();
        assertEquals(List.of(tv), dialog.devices);
        verify(listener, never()).deviceAdded(server);
        // A second dialog, third handler after the mock listener, starts out already holding tv.
        Robolectric.setupActivity(VideoActivity.class).binding.name.performLongClick();
        assertEquals(List.of(tv), ((DeviceDialog) UpnpManager.deviceHandler.get(2)).devices);

        // refreshDevices(null) removes every device from the registry, and each handler is told of
        // both removals.
        UpnpManager.refreshDevices(null);
        verify(listener).deviceRemoved(server);
        verify(listener).deviceRemoved(tv);
        assertTrue(dialog.devices.isEmpty());
        assertTrue(registry.getDevices().isEmpty());
    }

    @Test
    public void castsTheItemToThePickedRenderer() throws Exception {
        LocalDevice tv = MediaRenderer.create("tv", "MediaRenderer", true);
        registry.addDevice(tv);
        item.controller = mock(Item.Controller.class);
        item.source = mock(Item.Source.class);
        when(item.source.getUrl()).thenReturn("http://127.0.0.1:9/v.mp4");
        when(item.source.getName()).thenReturn("T");
        dialog.select(tv);
        // Selecting tv sends two actions: SetAVTransportURI with the URL and metadata carrying the
        // title and res, then "Play 1".
        await(() -> MediaRenderer.calls.size() == 2);
        String set = MediaRenderer.calls.get(0);
        assertTrue(set, set.startsWith("SetAVTransportURI http://127.0.0.1:9/v.mp4 <"));
        assertTrue(set, set.contains(">T</dc:title>") && set.contains(">http://127.0.0.1:9/v.mp4</res>"));
        assertEquals("Play 1", MediaRenderer.calls.get(1));
        verify(item.controller).refresh();
        verify(item).updateState();

        MediaStateListener states = mock(MediaStateListener.class);
        // The subscription reports twice: onStop and a TransportState event with STOPPED.
        new ServiceController(UpnpManager.upnpService.get().getControlPoint(),
                tv.findService(UpnpManager.avTransportType), 0).subscribe(states, new AVTransportLastChangeParser());
        await(() -> mockingDetails(states).getInvocations().size() == 2);
        verify(states).onStop();
        verify(states).onEvent(argThat(value -> value.getName().equals("TransportState")
                && value.getValue().toString().equals("STOPPED")));

        // With rejection on, the next setUri surfaces the renderer's error text in a toast.
        MediaRenderer.reject = "No such file";
        item.media.setUri("http://127.0.0.1:9/v.mp4", "T", item);
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("No such file"));

        String offline = App.instance.getString(R.string.device_offline);
        // Removing the device shows the offline toast and pauses the state listener.
        registry.removeDevice(tv);
        await(() -> offline.equals(ShadowToast.getTextOfLatestToast()));
        verify(states).onPause();

        // For this renderer, created with false, selecting and playing sends no action and the
        // toast reads "[Unsupported]Play".
        LocalDevice bare = MediaRenderer.create("bare", "MediaRenderer", false);
        registry.addDevice(bare);
        MediaRenderer.calls.clear();
        dialog.select(bare);
        item.media.setUri("http://127.0.0.1:9/v.mp4", "T", item);
        item.media.play();
        Thread.sleep(200);
        idle();
        assertTrue(MediaRenderer.calls.isEmpty());
        assertEquals("[Unsupported]Play", ShadowToast.getTextOfLatestToast());
    }
}
