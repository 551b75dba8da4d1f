/*
 * Fills in JoinShopActivity's application form under Robolectric against the in-process
 * BackendServer, one required field at a time. refused() confirms the form and reads its toast,
 * pick() sets the wheels of the latest picker dialog, pickImage() runs the picture picker and
 * feeds its result back, and pickArea() drives the area dialog. Tests that pick pictures call
 * writePicture() first so the picker has something to offer. The edit tests turn store shop 1 into
 * the user's settleIn 4 application through editRefused(), start the form with its orgId, and wait
 * for settleIn to become 3 after confirming. AddressActivity receives the chosen area text and
 * returns a POI with result code 2.
 */
package com.ixronix.kitchenOpen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.ixronix.kitchenOpen.activity.AddressActivity;
import com.ixronix.kitchenOpen.activity.JoinShopActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ui.common.AreaPickerDialog;

import backend.BackendServer;
import backend.Store;

/** J27 applying to enter: the form, its pickers, the uploads, and the edit mode. */
@RunWith(RobolectricTestRunner.class)
public class JoinShopTest {

    /** Taps 确定 and checks what the form asks for. */
    static void refused(JoinShopActivity join, String message) {
        // The title bar's right text is the form's confirm. performClick returns true only when a
        // listener is set, and the toast must name the first field still missing.
        assertTrue(join.titleBar.rightTextView.performClick());
        assertEquals(message, TestApp.toast());
    }

    /** Sets the wheels of the latest picker dialog and confirms it. */
    static void pick(int... values) {
        // The wheels sit in a LinearLayout inside the dialog's custom view. Values are applied
        // left to right, so pick(9, 0) sets wheel 0 to 9 and wheel 1 to 0.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        LinearLayout wheels = TestApp.find(dialog.findViewById(android.R.id.custom), LinearLayout.class);
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) wheels.getChildAt(i)).setValue(values[i]);
        }
        assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
        // Idling lets the positive button's handling reach the form before the caller reads it.
        ShadowLooper.idleMainLooper();
    }

    /** Taps a view that opens the picture picker, picks the first image there, hands the result back. */
    /** A picture on the device for the picker to offer. */
    static void writePicture() throws IOException {
        // Written to the root of external storage, where the picker offers it as grid item 0, the
        // item pickImage taps.
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "licence.png"))) {
            // An 8 by 8 ARGB bitmap, compressed at quality 100.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Makes the shop the user's refused application and opens it for editing, as My applications does. */
    static JoinShopActivity editRefused(Store.Shop shop) {
        // With userId 1 and settleIn 4 the shop counts as this user's application in that state.
        // Resubmitting is expected to change settleIn to 3.
        shop.userId = 1;
        shop.settleIn = 4;
        return TestApp.start(JoinShopActivity.class,
                new Intent(MyApp.appContext, JoinShopActivity.class).putExtra("data", String.valueOf(shop.orgId)));
    }

    /**
     * Clicks the given view, builds the picker from the intent it was started with, and taps grid
     * item 0.
     */
    static void pickImage(JoinShopActivity join, View add) {
        assertTrue(add.performClick());
        ShadowActivity.IntentForResult request = shadowOf(join).getNextStartedActivityForResult();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, request.intent).setup().get();
        TestApp.find(picker.getWindow().getDecorView(), GridView.class).performItemClick(null, 0, 0);
        // If the tap alone did not finish the picker, the third child of its top bar is clicked to
        // confirm the choice.
        if (!picker.isFinishing()) {
            ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
            assertTrue(bar.getChildAt(2).performClick());
        }
        shadowOf(join).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void applyWithEveryFieldThenSubmit() throws IOException {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        writePicture();
        JoinShopActivity join = TestApp.start(JoinShopActivity.class);
        // The checks run in a fixed order, so each refusal names the next field that is still
        // empty.
        refused(join, "请选择经营类型");
        TestApp.click(join, R.id.tv_room_type);
        // The types load from the backend, and the wheels can only be set once they have arrived.
        TestApp.waitFor(() -> join.shopTypes.size() > 0);
        // Wheel 0 stays on the first group and wheel 1 takes its second entry, which is shown as
        // 火锅 and saved as manageType "12".
        pick(0, 1);
        assertEquals("火锅", join.tvRoomType.getText().toString());
        refused(join, "请输入餐厅名称");
        TestApp.type(join, R.id.et_room_name, "鼓楼小馆");
        refused(join, "请输入联系电话");
        TestApp.type(join, R.id.et_mobile, "13900000000");
        refused(join, "请选择所在地区");

        TestApp.click(join, R.id.tv_area);
        TestApp.waitFor(() -> join.addressPicker.isShowing());
        // Taps the first row of each level in turn: province, then city, then district. The area
        // text joins the three names.
        TestApp.row(join.addressPicker.provinceList, 0).performClick();
        TestApp.row(join.addressPicker.cityList, 0).performClick();
        TestApp.row(join.addressPicker.districtList, 0).performClick();
        assertEquals("福建省福州市鼓楼区", join.tvArea.getText().toString());
        refused(join, "请选择详细地址");

        TestApp.click(join, R.id.ll_address);
        ShadowActivity.IntentForResult request = shadowOf(join).getNextStartedActivityForResult();
        // The address screen receives the chosen area text as its "data" extra.
        assertEquals("福建省福州市鼓楼区", request.intent.getStringExtra("data"));
        AddressActivity address = TestApp.start(AddressActivity.class, request.intent);
        // Waits for more than one POI so that row 1 exists.
        TestApp.waitFor(() -> address.mapAdapter.getData().size() > 1);
        TestApp.row(address.mPagerRefreshView, 1).performClick();
        PoiItem poi = address.selectedPoi;
        assertTrue(address.titleBar.rightTextView.performClick());
        // The address screen's confirm sets result code 2, which is handed to the form unchanged.
        assertEquals(2, shadowOf(address).getResultCode());
        shadowOf(join).receiveResult(request.intent, 2, shadowOf(address).getResultIntent());
        // The address line joins the POI's province, city and district names with its snippet.
        assertEquals(poi.getProvinceName() + poi.getCityName() + poi.getAdName() + poi.getSnippet(),
                join.tvAddress.getText().toString());
        refused(join, "请设置营业时间");

        TestApp.click(join, R.id.iv_add_time);
        Dialog hours = ShadowDialog.getLatestDialog();
        assertTrue(hours.findViewById(R.id.rl_first).performClick());
        // The start wheels are set to 9 and 0 and the end wheels to 21 and 30. The form shows
        // these as zero-padded times joined by a hyphen.
        pick(9, 0);
        assertTrue(hours.findViewById(R.id.rl_end_time).performClick());
        pick(21, 30);
        assertTrue(hours.findViewById(R.id.tv_verify).performClick());
        assertEquals("09:00-21:30", join.tvFirst.getText().toString());
        refused(join, "请上传营业执照");
        // Row 0 of an empty picture list is its add cell.
        pickImage(join, TestApp.row(join.rvLicense, 0).findViewById(R.id.fiv));
        refused(join, "请上传卫生许可证");
        pickImage(join, TestApp.row(join.rvHygiene, 0).findViewById(R.id.fiv));
        refused(join, "请选择封面图片");
        pickImage(join, join.ivAdd);

        assertTrue(join.titleBar.rightTextView.performClick());
        // Submission is complete once the success dialog with a tv_title appears. The newest store
        // shop is the one just created.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null);
        Store.Shop shop = backend.store.shops.get(backend.store.shops.size() - 1);
        assertEquals("鼓楼小馆", shop.orgName);
        // A new application is saved with settleIn 3 and the logged-in user's id 1.
        assertEquals(3, shop.settleIn);
        assertEquals(1, shop.userId);
        assertEquals("12", shop.manageType);
        // The region ids correspond to the first rows picked in the area dialog.
        assertEquals("350000 350100 350102", shop.provinceId + " " + shop.cityId + " " + shop.countyId);
        assertEquals("09:00", shop.openStartTime1);
        assertEquals("21:30", shop.openEndTime1);
        assertEquals(poi.getLatLonPoint().getLatitude(), shop.orgLatitude, 1e-9);
        // There are three uploads: two licence pictures and the cover. The cover url is stored in
        // orgPic and the other two in orgPicList.
        assertEquals(3, backend.uploads.size());
        assertTrue(backend.uploads.contains(shop.orgPic));
        assertEquals(2, shop.orgPicList.size());
        for (Store.Pic pic : shop.orgPicList) {
            assertTrue(backend.uploads.contains(pic.picUrl));
        }
        // Only the sum of the two entries' picTypes is checked, not which entry has which type.
        assertEquals(4, shop.orgPicList.get(0).picType + shop.orgPicList.get(1).picType);

        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("您的信息已提交成功\n请等待审核", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        // Confirming the success dialog finishes the form.
        assertTrue(done.findViewById(R.id.tv_submit).performClick());
        assertTrue(join.isFinishing());
    }

    /** A keyword typed after a load-more preselects its first hit; a failed search keeps the list. */
    @Test
    public void addressKeywordAfterLoadMoreAndAFailedSearch() {
        AddressActivity address = TestApp.start(AddressActivity.class,
                new Intent(MyApp.appContext, AddressActivity.class).putExtra("data", "福建省福州市鼓楼区"));
        TestApp.waitFor(() -> address.mapAdapter.getData().size() > 1);
        // Reads the last row of the first page. The wait below expects the list to have reached
        // page 1 afterwards.
        TestApp.row(address.mPagerRefreshView, address.mapAdapter.getData().size() - 1);
        TestApp.waitFor(() -> address.mPagerRefreshView.getCurrentPage() == 1);
        // A keyword replaces the list with its hits. With a single hit, that hit becomes
        // selectedPoi.
        address.etSearch.setText("聚春园");
        TestApp.waitFor(() -> address.mapAdapter.getData().size() == 1);
        assertEquals("聚春园大酒店", address.selectedPoi.getTitle());
        // A callback with a null result and code 1804 leaves the current single hit in place.
        address.onPoiSearched(null, 1804);
        assertEquals(1, address.mapAdapter.getData().size());
    }

    /** Confirming again while the new pictures upload still sends the application, with every picture. */
    @Test
    public void editModeConfirmedTwiceWhileUploading() throws IOException {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        Store.Shop shop = backend.store.shop(1);
        writePicture();
        JoinShopActivity join = editRefused(shop);
        // The form loads one licence picture from the shop, so row 1 is the add cell for a new
        // one.
        TestApp.waitFor(() -> join.licensePics.size() == 1);
        pickImage(join, TestApp.row(join.rvLicense, 1).findViewById(R.id.fiv));
        // Both confirms happen while this thread holds the backend's lock, so the second arrives
        // while the new picture's upload is still unanswered.
        synchronized (backend) {
            assertTrue(join.titleBar.rightTextView.performClick());
            assertTrue(join.titleBar.rightTextView.performClick());
        }
        TestApp.waitFor(() -> shop.settleIn == 3);
        // Four pictures are loaded from the shop and one licence is added, giving five. The double
        // confirm adds no duplicates.
        assertEquals(5, shop.orgPicList.size());
    }

    @Test
    public void editModeFillsTheFormAndResubmits() {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        Store.Shop shop = backend.store.shop(1);
        JoinShopActivity join = editRefused(shop);
        // The name appearing shows that the shop has been loaded into the form.
        TestApp.waitFor(() -> join.etRoomName.getText().toString().equals("闽味快餐"));
        assertEquals("快餐", join.tvRoomType.getText().toString());
        assertEquals("0591-87000001", join.etMobile.getText().toString());
        assertEquals("福建省福州市鼓楼区", join.tvArea.getText().toString());
        assertEquals("福州市鼓楼区八一七北路88号", join.tvAddress.getText().toString());
        // The shop's two opening periods fill the first and the second time rows.
        assertEquals("07:00-10:00", join.tvFirst.getText().toString());
        assertEquals("11:00-20:30", join.tvSecond.getText().toString());
        assertEquals(1, join.licensePics.size());
        assertEquals(1, join.hygienePics.size());
        assertEquals(2, join.environmentPics.size());

        assertTrue(join.titleBar.rightTextView.performClick());
        TestApp.waitFor(() -> shop.settleIn == 3);
        assertEquals("350000 350100 350102", shop.provinceId + " " + shop.cityId + " " + shop.countyId);
        assertEquals(4, shop.orgPicList.size());
        // Nothing new is picked, so the existing picture urls are sent again and nothing is
        // uploaded.
        assertEquals(0, backend.uploads.size());
    }

    /**
     * Builds a region with only an id and a name, for adding to the store's tree.
     */
    static Store.Region region(String id, String name) {
        Store.Region region = new Store.Region();
        region.id = id;
        region.name = name;
        return region;
    }

    /** Opens the area picker, shows a tab and taps a row of its page. */
    static void pickArea(JoinShopActivity join, int tab, int row) {
        // Each call reopens the dialog, which keeps its tabs from the previous pick. The tab index
        // must therefore be below the current tab count.
        TestApp.click(join, R.id.tv_area);
        TestApp.waitFor(() -> join.addressPicker.isShowing());
        AreaPickerDialog picker = join.addressPicker;
        picker.tabLayout.getTabAt(tab).select();
        // The tab index maps to these pages in order: province, city, district, town.
        RecyclerView[] pages = {picker.provinceList, picker.cityList, picker.districtList, picker.townList};
        TestApp.row(pages[tab], row).performClick();
    }

    @Test
    public void areaPickerGoesOnAfterAnAreaWithoutChildren() {
        BackendServer backend = TestApp.backend();
        Store.Region fujian = backend.store.regions.get(0);
        // Adds a fourth city under the first province (row 3 below), a town under its first
        // district, and a second province with no children.
        fujian.children.add(region("350128", "平潭县"));
        fujian.children.get(0).children.get(0).children.add(region("350102001", "鼓东街道"));
        backend.store.regions.add(region("820000", "澳门特别行政区"));
        TestApp.login();
        JoinShopActivity join = TestApp.start(JoinShopActivity.class);
        AreaPickerDialog picker = join.addressPicker;
        pickArea(join, 0, 1);
        // A province without children ends the pick at that level.
        assertEquals("澳门特别行政区", join.tvArea.getText().toString());
        pickArea(join, 0, 0);
        // A province with children adds the city tab, giving two tabs.
        assertEquals(2, picker.tabLayout.getTabCount());
        TestApp.row(picker.cityList, 3).performClick();
        // The added city has no children, so the area text stops at the city.
        assertEquals("福建省平潭县", join.tvArea.getText().toString());
        pickArea(join, 1, 0);
        // Picking the first city adds the district tab, and district row 1 has no towns.
        assertEquals(3, picker.tabLayout.getTabCount());
        TestApp.row(picker.districtList, 1).performClick();
        assertEquals("福建省福州市台江区", join.tvArea.getText().toString());
        pickArea(join, 2, 0);
        // The first district now has a town, so a fourth tab appears.
        assertEquals(4, picker.tabLayout.getTabCount());
        TestApp.row(picker.townList, 0).performClick();
        assertEquals("福建省福州市鼓楼区鼓东街道", join.tvArea.getText().toString());

        // a leaf area one level up reports no deeper picks
        pickArea(join, 1, 3);
        // Going back to a leaf city resets both the district and the town selection to -1.
        assertEquals(-1, picker.selectedDistrict);
        assertEquals(-1, picker.selectedTown);
        pickArea(join, 0, 1);
        // Picking the childless province resets the city selection as well.
        assertEquals(-1, picker.selectedCity);
    }
}
