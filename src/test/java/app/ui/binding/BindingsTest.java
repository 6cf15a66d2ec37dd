/*
 * Checks under Robolectric that the binding classes hand back exactly the views their layouts
 * produce, for the video and live screens, several dialogs and hand-built trees. assertViews takes
 * alternating id and view arguments and compares each pair by identity through findViewById on a
 * given root. assertMissing pins the NullPointerException message a bind call throws when a
 * required id is absent. A factory-altered inflater and bare containers drive the failure cases,
 * and the last test round-trips a SearchBinding through ShapeModel to check its twelve slots.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.qianx624.android.tw.R;

import databinding.ViewProgressBinding;
import master.flame.danmaku.ui.widget.DanmakuView;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import shape.ShapeModel;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Inflation resolves theme attributes from a Material Components DayNight theme layered on the
     * application instance, and the inflater below is built from this same wrapped context.
     */
    private final Context context = new ContextThemeWrapper(App.instance, R.style.Theme_MaterialComponents_DayNight_NoActionBar);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    /**
     * idsAndFields must alternate an Integer id with the expected view, so its length has to be
     * even. Each view is found under root and compared with assertSame, so a field holding an
     * equal but different view still fails. Example: (root, R.id.name, binding.name) runs one pass
     * with i = 0.
     */
    private static void assertViews(View root, Object... idsAndFields) {
        for (int i = 0; i < idsAndFields.length; i += 2) {
            assertSame(root.findViewById((Integer) idsAndFields[i]), idsAndFields[i + 1]);
        }
    }

    /**
     * The expected text is the fixed prefix plus the bare entry name, so "scan" must yield exactly
     * "...:id/scan". assertThrows also fails the test when bind throws nothing or another type.
     */
    private static void assertMissing(String id, ThrowingRunnable bind) {
        assertEquals("Missing required view with ID: com.qianx624.android.tw:id/" + id, assertThrows(NullPointerException.class, bind).getMessage());
    }

    /**
     * Builds the smallest child a bind call can find: a plain ImageView with only the id set,
     * appended to parent and returned so callers can compare identities.
     */
    private static View add(ViewGroup parent, int id) {
        View view = new ImageView(parent.getContext());
        view.setId(id);
        parent.addView(view);
        return view;
    }

    @Test
    public void videoScreenShowsItsBindingTree() {
        // setup() takes the activity through create, start, resume and visible, so its binding
        // exists and is installed as content before it is read.
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        VideoDetailBinding binding = activity.binding;
        View root = binding.getRoot();
        // Being the first child of android.R.id.content shows the binding's root is the view the
        // activity set as its content.
        assertSame(root, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertViews(root, R.id.name, binding.name, R.id.site, binding.descText, R.id.progressLayout, binding.progressView, R.id.video, binding.containerLayout);
        // These two fields are checked by type only, not by id.
        assertTrue(binding.danmaku instanceof DanmakuView && binding.bottomContainer instanceof PlayerView);
        // control and widget are cast to their concrete binding classes before their own fields
        // can be read.
        PlayerViewBinding control = (PlayerViewBinding) binding.control;
        assertViews(root, R.id.control, control.getRoot(), R.id.label, control.label, R.id.seekView, control.seekView);
        // The action sub-binding is checked against its own root rather than the screen root.
        assertViews(control.action.getRoot(), R.id.speed, control.action.speed, R.id.infoText12, control.action.infoText12);
        PlayerControlBinding bar = control.controlsBinding;
        assertViews(bar.getRoot(), R.id.controlsBinding, bar.rotateView, R.id.back, bar.backView, R.id.rotate, bar.timer);
        PlaybackBinding widget = (PlaybackBinding) binding.widget;
        // The first pair looks up the root's own id; View.findViewById matches the view it is
        // called on, so widget.root must be that same root.
        assertViews(widget.getRoot(), R.id.widget, widget.root, R.id.bright, widget.bright, R.id.seek, widget.seek, R.id.speed, widget.speed, R.id.volume, widget.volume);
    }

    @Test
    public void liveScreenShowsItsPlayerBinding() {
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
        PlayerBinding binding = activity.binding;
        assertSame(binding.getRoot(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // binding.control.input is found from the outer root, which shows the control layout sits
        // inside the player tree.
        assertViews(binding.getRoot(), R.id.channel, binding.sideList, R.id.exo, binding.videoView, R.id.ijk, binding.playerView, R.id.input, binding.control.input);
        assertTrue(binding.control.input instanceof EditText);
        VideoDetailBinding overlay = binding.contentHolder;
        // The overlay's root is what the activity finds for R.id.widget.
        assertSame(activity.findViewById(R.id.widget), overlay.getRoot());
        assertViews(overlay.getRoot(), R.id.name, overlay.name, R.id.rootView, overlay.rootView, R.id.refreshView, overlay.refreshView);
        // The indicator must sit deeper than a direct child of the overlay root.
        assertTrue(overlay.widget instanceof LinearProgressIndicator && ((View) overlay.widget).getParent() != overlay.getRoot());
    }

    @Test
    public void dialogBindingsHoldTheirLayoutsViews() {
        // A parent is passed, yet the returned root has no parent, so this inflate call does not
        // attach the layout.
        DeviceDialogBinding device = DeviceDialogBinding.inflate(inflater, new FrameLayout(context));
        assertNull(device.getRoot().getParent());
        assertViews(device.root, R.id.recycler, device.deviceList, R.id.refresh, device.refreshButton, R.id.scan, device.scanButton);
        DialogHistoryBinding history = DialogHistoryBinding.inflate(inflater);
        // In this layout the recycler is itself the root, so one object serves as both.
        assertTrue(history.getRoot() == history.recycler && history.recycler instanceof CustomRecyclerView);
        SubtitleDialogBinding subtitle = SubtitleDialogBinding.inflate(inflater);
        assertViews(subtitle.getRoot(), R.id.slider, subtitle.slider);
        InputRowBinding push = InputRowBinding.inflate(inflater);
        assertViews(push.getRoot(), R.id.inputLayout, push.inputLayout, R.id.editText, push.editText);
        // bind works on a view that is already inflated; inflating with a null root and attach
        // false hands it the layout's bare root.
        ViewProgressBinding progress = ViewProgressBinding.bind(inflater.inflate(R.layout.view_progress, null, false));
        assertTrue(progress.getRoot() == progress.progressBar && progress.progressBar.getId() == R.id.progressBar);
    }

    @Test
    public void missingViewsAreNamedAndWrongRootsFail() {
        // A fresh clone receives the factory, so the shared inflater used by the other tests stays
        // unaltered.
        LayoutInflater changed = inflater.cloneInContext(context);
        // The scan button loses its id and the LinearLayout roots become FrameLayouts.
        changed.setFactory((name, themed, attrs) -> attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0) == R.id.scan
                ? new ImageView(themed) : "LinearLayout".equals(name) ? new FrameLayout(themed, attrs) : null);
        // With scan stripped of its id, the device dialog binding names it as the missing view.
        assertMissing("scan", () -> DeviceDialogBinding.inflate(changed, null));
        // The swapped root type makes the subtitle binding's cast fail instead of yielding a
        // binding.
        assertThrows(ClassCastException.class, () -> SubtitleDialogBinding.inflate(changed));
        // ViewProgressBinding treats its root as the progress bar, so a FrameLayout cannot be
        // bound.
        assertThrows(ClassCastException.class, () -> ViewProgressBinding.bind(new FrameLayout(context)));
        // An empty FrameLayout holds none of the ids, and channel is the one the error names.
        assertMissing("channel", () -> PlayerBinding.bind(new FrameLayout(context)));
    }

    @Test
    public void playerControlBindTakesBackLockAndRotate() {
        LinearLayout root = new LinearLayout(context);
        View back = add(root, R.id.back);
        View rotate = add(root, R.id.rotate);
        // back and rotate are present but lock is not, so bind fails naming lock.
        assertMissing("lock", () -> PlayerControlBinding.bind(root));
        View lock = add(root, R.id.lock);
        PlayerControlBinding binding = PlayerControlBinding.bind(root);
        // timer is the view carrying R.id.rotate, while rotateView below is the root itself.
        assertTrue(binding.backView == back && binding.lockView == lock && binding.timer == rotate);
        assertTrue(binding.getRoot() == root && binding.rotateView == root && binding.variant == 5);
        FrameLayout frame = new FrameLayout(context);
        add(frame, R.id.back);
        add(frame, R.id.lock);
        // This root also lacks a rotate child, yet the ClassCastException from its type is what
        // surfaces.
        assertThrows(ClassCastException.class, () -> PlayerControlBinding.bind(frame));
    }

    @Test
    public void shapeBuilderCopiesTheTwelvePartsInOrder() {
        // The no-argument constructor fills defaults: rounded corner treatments, a zero absolute
        // corner size and a plain EdgeTreatment.
        SearchBinding defaults = new SearchBinding();
        assertTrue(defaults.rootLayout instanceof RoundedCornerTreatment && defaults.historyList instanceof RoundedCornerTreatment);
        assertEquals(0f, ((AbsoluteCornerSize) defaults.suggestionList).getCornerSize(), 0f);
        assertTrue(defaults.clearButton instanceof AbsoluteCornerSize && defaults.searchButton.getClass() == EdgeTreatment.class);
        // Builds a ShapeModel, wraps it in a new SearchBinding and builds again, so every part
        // must survive both directions.
        ShapeModel back = new SearchBinding(defaults.build()).build();
        Object[] expected = {defaults.rootLayout, defaults.scrollView, defaults.resultList, defaults.historyList, defaults.suggestionList,
                defaults.tagList, defaults.queryInput, defaults.clearButton, defaults.statusText, defaults.titleLayout, defaults.backButton, defaults.searchButton};
        // ShapeModel order: four corners clockwise from top-left, four sizes in the same order,
        // then the top, right, bottom and left edges.
        Object[] actual = {back.topLeftCorner, back.topRightCorner, back.bottomRightCorner, back.bottomLeftCorner, back.topLeftCornerSize,
                back.topRightCornerSize, back.bottomRightCornerSize, back.bottomLeftCornerSize, back.topEdge, back.rightEdge, back.bottomEdge, back.leftEdge};
        // assertSame requires the same instances at every index, so a part that is swapped or
        // replaced by a copy fails.
        for (int i = 0; i < 12; i++) {
            assertSame(expected[i], actual[i]);
        }
    }
}
