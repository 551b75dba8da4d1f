/*
 * Shows a bottom-anchored dialog for picking down a four-level area tree (province, city,
 * district, town), where each AddressEntity's getChildren supplies the next level. Each level is a
 * RecyclerView page in a ViewPager, and the tab strip is labelled from tabTitles. Picking an item
 * writes its name into that level's tab, loads its children into the next list, adds or resets a
 * placeholder tab, and moves to the next tab. The selectedX fields hold the index just clicked and
 * the previousX fields hold the last committed index, with -1 meaning none; changing a higher
 * level resets all lower ones. When a picked item has no children, or when a town is picked, the
 * listener receives the indexes and entities and the dialog closes.
 */
package app.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.adapter.SelectAddressAdapter;
import com.ixronix.kitchenOpen.adapter.ViewPagerAdapter;
import com.ixronix.kitchenOpen.entry.AddressEntity;

import java.util.ArrayList;
import java.util.List;

public class AreaPickerDialog extends Dialog {
    public Context context;
    /**
     * Root of the tree; selectedProvince indexes into it. onCreate hands this list to the province
     * adapter, so setProvinces belongs before the dialog is shown.
     */
    public List<AddressEntity> provinces;

    /**
     * The children of the current pick one level up. The click handlers point these fields at
     * getChildren lists, so each handler passes them to the adapters again through setNewData.
     */
    public List<AddressEntity> cities = new ArrayList<>();
    public List<AddressEntity> districts = new ArrayList<>();
    public List<AddressEntity> towns = new ArrayList<>();

    /**
     * Index of the last clicked item at each level, or -1 when nothing is picked there; passed
     * unchanged to onIndexesSelected.
     */
    public int selectedProvince = -1;
    public int selectedCity = -1;
    public int selectedDistrict = -1;
    public int selectedTown = -1;

    /**
     * Index committed at each level on its last click. A value of -1 marks a first pick, which
     * inserts a placeholder tab; any other value marks a changed pick, which trims tabs and clears
     * lower levels. onPageSelected also scrolls to it.
     */
    public int previousProvince = -1;
    public int previousCity = -1;
    public int previousDistrict = -1;
    public int previousTown = -1;

    /**
     * One title per reached level, at index 0 for province up to 3 for town. Its length (1 to 4)
     * tracks how deep the pick has gone, and the click handlers switch on it.
     */
    public List<String> tabTitles;
    public ViewPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;

    public SelectAddressAdapter provinceAdapter;
    public SelectAddressAdapter cityAdapter;
    public SelectAddressAdapter districtAdapter;
    public SelectAddressAdapter townAdapter;

    public RecyclerView provinceList;
    public RecyclerView cityList;
    public RecyclerView districtList;
    public RecyclerView townList;

    /**
     * Called without a null check when a pick finishes, so setAreaListener must be called before
     * any item is clicked.
     */
    public AreaSelectListener areaListener;

    /**
     * themeResId goes to Dialog; context is kept for inflating the pages and building layout
     * managers.
     */
    public AreaPickerDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setProvinces(List<AddressEntity> provinces) {
        this.provinces = provinces;
    }

    public void setAreaListener(AreaSelectListener areaListener) {
        this.areaListener = areaListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_pickerview);

        // Pins the window to the bottom at full width and applies the picker slide animation.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.PickerAnim);

        // Starts with a single placeholder title, so only the province tab is labelled.
        tabTitles = new ArrayList<>();
        tabTitles.add("请选择");

        // The close icon dismisses the dialog without calling the listener.
        findViewById(R.id.iv_btn).setOnClickListener(v -> dismiss());

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tablayout);

        // The same layout is inflated four times because each pager page needs its own view
        // instance.
        View view1 = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        View view2 = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        View view3 = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        View view4 = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        provinceList = view1.findViewById(R.id.recyclerview);
        cityList = view2.findViewById(R.id.recyclerview);
        districtList = view3.findViewById(R.id.recyclerview);
        townList = view4.findViewById(R.id.recyclerview);

        List<View> pageViews = new ArrayList<>();
        pageViews.add(view1);
        pageViews.add(view2);
        pageViews.add(view3);
        pageViews.add(view4);

        // The adapter shares the tabTitles list itself, so later edits show once
        // notifyDataSetChanged runs.
        pagerAdapter = new ViewPagerAdapter(pageViews, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // Builds the tabs from the pager's titles; the click handlers call this again after
        // editing tabTitles.
        tabLayout.setupWithViewPager(viewPager);

        provinceAdapter = new SelectAddressAdapter(R.layout.item_address0, provinces);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        provinceList.setLayoutManager(manager);
        provinceList.setAdapter(provinceAdapter);

        // Lower levels begin on empty lists until a pick above loads them.
        cityAdapter = new SelectAddressAdapter(R.layout.item_address0, cities);
        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        cityList.setLayoutManager(manager2);
        cityList.setAdapter(cityAdapter);

        districtAdapter = new SelectAddressAdapter(R.layout.item_address0, districts);
        LinearLayoutManager manager3 = new LinearLayoutManager(context);
        districtList.setLayoutManager(manager3);
        districtList.setAdapter(districtAdapter);

        townAdapter = new SelectAddressAdapter(R.layout.item_address0, towns);
        LinearLayoutManager manager4 = new LinearLayoutManager(context);
        townList.setLayoutManager(manager4);
        townList.setAdapter(townAdapter);


        // Must run after the adapters exist, because each init method registers on one of them.
        initProvinceClickListener();
        initCityClickListener();
        initDistrictClickListener();
        initTownClickListener();
        initViewPagerListener();
    }

    /**
     * When a page is selected, its list scrolls to that level's committed index, or to the top (0)
     * if none.
     */
    private void initViewPagerListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        int previousProvinceIndex = (previousProvince != -1) ? previousProvince : 0;
                        provinceList.scrollToPosition(previousProvinceIndex);
                        break;
                    case 1:
                        int previousCityIndex = (previousCity != -1) ? previousCity : 0;
                        cityList.scrollToPosition(previousCityIndex);
                        break;
                    case 2:
                        int previousDistrictIndex = (previousDistrict != -1) ? previousDistrict : 0;
                        districtList.scrollToPosition(previousDistrictIndex);
                        break;
                    case 3:
                        int previousTownIndex = (previousTown != -1) ? previousTown : 0;
                        townList.scrollToPosition(previousTownIndex);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The last level: it records the town, labels tab 3, reports every level and closes. For
     * example, picks of 2, 0, 5 and 1 produce onIndexesSelected(2, 0, 5, 1) and four entities.
     */
    private void initTownClickListener() {
        townAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                townAdapter.setSelectedPosition(position);
                selectedTown = position;
                tabTitles.set(3, towns.get(position).getName());
                townAdapter.notifyDataSetChanged();
                // Rebuilds the tabs so the new town name appears on tab 3.
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();
                previousTown = selectedTown;

                areaListener.onIndexesSelected(selectedProvince, selectedCity, selectedDistrict, selectedTown);
                areaListener.onAddressesSelected(provinces.get(selectedProvince),
                        cities.get(selectedCity),
                        districts.get(selectedDistrict),
                        towns.get(selectedTown));

                dismiss();
            }
        });
    }

    /**
     * On a first district pick, the towns are loaded and a placeholder tab is inserted at 3 only
     * if there are any. On a changed pick, the tab list is adjusted and town state is cleared.
     * Re-clicking the same district skips both branches and only refreshes.
     */
    private void initDistrictClickListener() {
        districtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                districtAdapter.setSelectedPosition(position);
                selectedDistrict = position;
                tabTitles.set(2, districts.get(position).getName());

                if (previousDistrict == -1) {
                    towns = districts.get(position).getChildren();
                    if (towns.size() != 0) {
                        tabTitles.add(3, "请选择");
                    }
                }

                if (previousDistrict != -1 && previousDistrict != selectedDistrict) {
                    // Three titles means the old district had no towns, so a town tab is added
                    // only if the new one has some; four titles means the town tab already exists
                    // and only its label resets.
                    int sizes = tabTitles.size();
                    switch (sizes) {
                        case 3:
                            if (districts.get(position).getChildren().size() != 0) {
                                tabTitles.add("请选择");
                            }
                            break;
                        case 4:
                            tabTitles.set(3, "请选择");
                            break;
                    }
                    // The town list is replaced before the adapters are refreshed below;
                    // previousTown, selectedTown and the town highlight go back to -1.
                    towns = districts.get(position).getChildren();
                    previousTown = -1;
                    selectedTown = -1;
                    townAdapter.setSelectedPosition(previousTown);
                }

                // Commits before refreshing, so the next click compares against this district.
                previousDistrict = selectedDistrict;
                districtAdapter.setNewData(districts);
                // Needed because towns may now refer to a different list than the one the adapter
                // holds.
                townAdapter.setNewData(towns);
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();

                // getTabAt returns null when only three tabs exist, that is, when this district
                // has no towns.
                if (tabLayout.getTabAt(3) != null) {
                    tabLayout.getTabAt(3).select();
                }

                // A district with no towns finishes the pick here, passing selectedTown as -1.
                List<AddressEntity> towns = districts.get(position).getChildren();
                if (towns.size() == 0) {
                    areaListener.onIndexesSelected(selectedProvince, selectedCity, selectedDistrict, selectedTown);
                    areaListener.onAddressesSelected(provinces.get(selectedProvince),
                            cities.get(selectedCity),
                            districts.get(selectedDistrict));
                    dismiss();
                }
            }
        });
    }

    /**
     * Same scheme one level up. A changed city pick clears both district and town state and trims
     * the tab list back to three entries.
     */
    private void initCityClickListener() {
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                cityAdapter.setSelectedPosition(position);
                selectedCity = position;
                tabTitles.set(1, cities.get(position).getName());

                if (previousCity == -1) {
                    districts = cities.get(position).getChildren();
                    if (districts.size() != 0) {
                        tabTitles.add(2, "请选择");
                    }
                }

                if (previousCity != -1 && previousCity != selectedCity) {
                    int sizes = tabTitles.size();
                    // Example: titles [P, CityA, DistA, TownA] become [P, CityB, DistA, TownA]
                    // after the set above, then case 4 gives [P, CityB, placeholder]. With only
                    // two titles, the old city had no districts, so a tab is added only if the new
                    // one has some.
                    switch (sizes) {
                        case 2:
                            if (cities.get(position).getChildren().size() != 0) {
                                tabTitles.add("请选择");
                            }
                            break;
                        case 3:
                            tabTitles.set(2, "请选择");
                            break;
                        case 4:
                            tabTitles.set(2, "请选择");
                            tabTitles.remove(3);
                            break;
                    }
                    districts = cities.get(position).getChildren();
                    previousTown = -1;
                    previousDistrict = -1;
                    selectedTown = -1;
                    selectedDistrict = -1;
                    townAdapter.setSelectedPosition(previousTown);
                    districtAdapter.setSelectedPosition(previousDistrict);
                }

                // Commit before the adapters and tabs are refreshed.
                previousCity = selectedCity;
                cityAdapter.setNewData(cities);
                districtAdapter.setNewData(districts);
                townAdapter.setNewData(towns);
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();

                // Moves to the district page if the new city produced one.
                if (tabLayout.getTabAt(2) != null) {
                    tabLayout.getTabAt(2).select();
                }

                // This local shadows the field. A city with no districts ends the pick with two
                // entities, and the district and town indexes stay -1.
                List<AddressEntity> districts = cities.get(position).getChildren();
                if (districts.size() == 0) {
                    areaListener.onIndexesSelected(selectedProvince, selectedCity, selectedDistrict, selectedTown);
                    areaListener.onAddressesSelected(provinces.get(selectedProvince), cities.get(selectedCity));
                    dismiss();
                }
            }
        });
    }

    /**
     * Top level. A changed province resets city, district and town indexes and highlights, and
     * trims tabTitles back to at most two entries.
     */
    private void initProvinceClickListener() {
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            provinceAdapter.setSelectedPosition(position);
            tabTitles.set(0, provinces.get(position).getName());
            selectedProvince = position;
            if (previousProvince == -1) {
                cities = provinces.get(position).getChildren();
                if (cities.size() != 0) {
                    tabTitles.add(1, "请选择");
                }
            }

            if (previousProvince != -1 && previousProvince != selectedProvince) {
                int sizes = tabTitles.size();
                // Each case keeps index 0 (already renamed) and resets tab 1. In case 1, the old
                // province had no cities.
                switch (sizes) {
                    case 1:
                        if (provinces.get(position).getChildren().size() != 0) {
                            tabTitles.add("请选择");
                        }
                        break;
                    case 2:
                        tabTitles.set(1, "请选择");
                        break;
                    case 3:
                        tabTitles.set(1, "请选择");
                        tabTitles.remove(2);
                        break;
                    case 4:
                        tabTitles.set(1, "请选择");
                        // Removing index 3 before 2 keeps the second index valid. Example: [P, C,
                        // D, T] becomes [P, placeholder, D, T], then [P, placeholder, D], then [P,
                        // placeholder].
                        tabTitles.remove(3);
                        tabTitles.remove(2);
                        break;
                }

                cities = provinces.get(position).getChildren();
                previousTown = -1;
                previousDistrict = -1;
                previousCity = -1;
                selectedTown = -1;
                selectedDistrict = -1;
                selectedCity = -1;
                townAdapter.setSelectedPosition(previousTown);
                districtAdapter.setSelectedPosition(previousDistrict);
                cityAdapter.setSelectedPosition(previousCity);
            }

            // Commit before refreshing; re-clicking the same province later skips both branches
            // above.
            previousProvince = selectedProvince;
            provinceAdapter.setNewData(provinces);
            cityAdapter.setNewData(cities);
            districtAdapter.setNewData(districts);
            townAdapter.setNewData(towns);
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();

            // getTabAt(1) is null only when the province has no cities.
            if (tabLayout.getTabAt(1) != null) {
                tabLayout.getTabAt(1).select();
            }

            // This local shadows the field. A province with no cities ends the pick with only the
            // province entity, and the index callback gets -1 for the three lower levels.
            List<AddressEntity> cities = provinces.get(position).getChildren();
            if (cities.size() == 0) {
                areaListener.onIndexesSelected(selectedProvince, selectedCity, selectedDistrict, selectedTown);
                areaListener.onAddressesSelected(provinces.get(selectedProvince));
                dismiss();
            }
        });
    }

    /**
     * Both methods take varargs. onIndexesSelected always receives four values here, while
     * onAddressesSelected receives one to four entities depending on the level where the pick
     * ended.
     */
    public interface AreaSelectListener {
        void onIndexesSelected(int... indexes);

        void onAddressesSelected(AddressEntity... addresses);
    }


}
