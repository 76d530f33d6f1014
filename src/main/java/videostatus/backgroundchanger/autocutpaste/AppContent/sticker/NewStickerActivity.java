/*
 * Shows a full-screen sticker picker with one tab per sticker group. On creation it scans the
 * sub-folders of a hidden sticker folder on external storage and turns each non-empty one into a
 * group of file paths. It then appends the groups bundled as drawables, so folder groups always
 * come first. The shared stickerGroups list feeds the nested pager adapter, which builds one list
 * fragment per group and names each tab after its group. Leaving by the back button or system back
 * clears a static selection flag and returns RESULT_OK.
 */
package videostatus.backgroundchanger.autocutpaste.AppContent.sticker;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.StickerCategories;
import unnamed.StickerListFragment;
import unnamed.StickerGroup;

import videostatus.backgroundchanger.autocutpaste.R;

public  class NewStickerActivity   extends AppCompatActivity
{

  private ImageView backButton;
  private TabLayout tabLayout;
  /**
   * Used only as the counter of the loop that copies a folder's file paths into its group.
   */
  private int currentIndex;
  /**
   * Filled in onCreate before the adapter is attached, because the adapter reads this list for its
   * page count, titles and fragment arguments; groups added after setAdapter would not show
   * without a data-change notification.
   */
  ArrayList<StickerGroup> stickerGroups = new ArrayList<>();

  /**
   * Static, so the value outlives this activity and is shared by every instance in the process;
   * this class only ever sets it to false, in onBackPressed.
   */
  public static boolean stickerSelected = true;
  private String[] tabTitles = {"Mix","Funny","Emoji","Love","Text"};
  private NewStickerActivity.StickerPagerAdapter pagerAdapter;
  private RelativeLayout toolbarLayout;
  private ViewPager viewPager;

  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    // The feature has to be requested before setContentView, because the platform rejects window
    // features once content has been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Hides the status bar so the picker fills the screen.
    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.activity_sticker);
    backButton = findViewById(R.id.nav_btn_back);
    // Sticker packs on external storage, one sub-folder per group
    File stickerDirectory = new File(Environment.getExternalStorageDirectory()+"/.STICKER/PIPSTICKER/");
    // When the folder is missing, no folder groups are built and only the bundled ones are added.
    if(stickerDirectory.exists())
    {

      File[] files = stickerDirectory.listFiles();
      // If the folder exists but is empty or can't be listed, only the bundled groups are shown.
      if(files != null && files.length>0)
      {

        // Only sub-folders become groups; loose files directly in the sticker folder are skipped.
        // File.listFiles gives no fixed order, so folder tabs may appear in any order.
        for(int i = 0;i<files.length;i++)
        {
          File f = files[i];

          if(f.isDirectory())
          {

            ArrayList<String> stickerGroupsFileList = new ArrayList<>();
            StickerGroup group = new StickerGroup();
            // Files at any depth below the group folder are flattened into one list; for example,
            // a folder Cats holding 2.png and a/1.png gives one group named Cats with both paths.
            List<File> tempFiles = listFilesRecursively(new File(f.getPath()+"/"));
            // A folder whose whole tree holds no regular files adds no group, so no empty tab is
            // made for it.
            if(tempFiles.size()>0)
            {
              for(currentIndex = 0; currentIndex < tempFiles.size();currentIndex++)
              {
                stickerGroupsFileList.add(tempFiles.get(currentIndex).getPath());
              }
              // The group is named after the folder, and that name later becomes its tab title.
              group.setName(f.getName());
              group.setPath(f.getPath());
              group.setFilePaths(stickerGroupsFileList);
              stickerGroups.add(group);
            }

          }

        }

        // Bundled groups are appended in all three branches, after any folder groups.
        loadBundledStickers();

      }
      else
      {
        loadBundledStickers();
      }

    }
    else
      {
        loadBundledStickers();
      }
    toolbarLayout = findViewById(R.id.toolbar);

    viewPager = findViewById(R.id.viewpager);
    // Setting the limit to the group count keeps every page's fragment alive while swiping, so the
    // grids are not rebuilt; with many groups, all of them stay in memory at once.
    viewPager.setOffscreenPageLimit(stickerGroups.size());

     pagerAdapter = new StickerPagerAdapter(getSupportFragmentManager());
    if (viewPager !=null)
    {
      viewPager.setAdapter(pagerAdapter);
    }

    tabLayout = findViewById(R.id.tabs);

    // Builds the tabs from the adapter's page titles and keeps the selected tab in step with the
    // pager.
    tabLayout.setupWithViewPager(viewPager);

    backButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        // The on-screen back button runs the same exit path as the system back key.
        NewStickerActivity.this.onBackPressed();
      }
    });
  }

  // Adds the sticker groups shipped as drawables, one per category
  public void loadBundledStickers()
  {
    // Builds one group per category name, in the order of the names. Index 0 gets the m_ list (40
    // ids), 1 the f_ list (65), 2 the e_ list (50), 3 the l_ list (50) and 4 the t_ list (49). A
    // name at index 5 or higher matches no case, so its group is still added but holds an empty
    // drawable list.
    for (int i = 0; i < StickerCategories.categoryNames.length; i++) {
      // The returned asset names are not kept; the group's content comes only from the drawable
      // ids below.
      listAssetFiles(StickerCategories.categoryNames[i]);
      ArrayList<Integer> arrayList = new ArrayList<>();
      StickerGroup stickerGroup = new StickerGroup();
      stickerGroup.setName(StickerCategories.categoryNames[i]);
      // Bundled groups carry "0" where folder groups carry a real folder path, and they hold
      // drawable ids instead of file paths.
      stickerGroup.setPath("0");
      // The drawable lists are tied to the position of each name in categoryNames, so reordering
      // the names moves content under a different title.
      switch (i){
        case 0:
          arrayList.add(R.drawable.m_1);
          arrayList.add(R.drawable.m_2);
          arrayList.add(R.drawable.m_3);
          arrayList.add(R.drawable.m_4);
          arrayList.add(R.drawable.m_5);
          arrayList.add(R.drawable.m_6);
          arrayList.add(R.drawable.m_7);
          arrayList.add(R.drawable.m_8);
          arrayList.add(R.drawable.m_9);
          arrayList.add(R.drawable.m_10);
          arrayList.add(R.drawable.m_11);
          arrayList.add(R.drawable.m_12);
          arrayList.add(R.drawable.m_13);
          arrayList.add(R.drawable.m_14);
          arrayList.add(R.drawable.m_15);
          arrayList.add(R.drawable.m_16);
          arrayList.add(R.drawable.m_17);
          arrayList.add(R.drawable.m_18);
          arrayList.add(R.drawable.m_19);
          arrayList.add(R.drawable.m_20);
          arrayList.add(R.drawable.m_21);
          arrayList.add(R.drawable.m_22);
          arrayList.add(R.drawable.m_23);
          arrayList.add(R.drawable.m_24);
          arrayList.add(R.drawable.m_25);
          arrayList.add(R.drawable.m_26);
          arrayList.add(R.drawable.m_27);
          arrayList.add(R.drawable.m_28);
          arrayList.add(R.drawable.m_29);
          arrayList.add(R.drawable.m_30);
          arrayList.add(R.drawable.m_31);
          arrayList.add(R.drawable.m_32);
          arrayList.add(R.drawable.m_33);
          arrayList.add(R.drawable.m_34);
          arrayList.add(R.drawable.m_35);
          arrayList.add(R.drawable.m_36);
          arrayList.add(R.drawable.m_37);
          arrayList.add(R.drawable.m_38);
          arrayList.add(R.drawable.m_39);
          arrayList.add(R.drawable.m_40);
          break;
        case 1:
          arrayList.add(R.drawable.f_1);
          arrayList.add(R.drawable.f_2);
          arrayList.add(R.drawable.f_3);
          arrayList.add(R.drawable.f_4);
          arrayList.add(R.drawable.f_5);
          arrayList.add(R.drawable.f_6);
          arrayList.add(R.drawable.f_7);
          arrayList.add(R.drawable.f_8);
          arrayList.add(R.drawable.f_9);
          arrayList.add(R.drawable.f_10);
          arrayList.add(R.drawable.f_11);
          arrayList.add(R.drawable.f_12);
          arrayList.add(R.drawable.f_13);
          arrayList.add(R.drawable.f_14);
          arrayList.add(R.drawable.f_15);
          arrayList.add(R.drawable.f_16);
          arrayList.add(R.drawable.f_17);
          arrayList.add(R.drawable.f_18);
          arrayList.add(R.drawable.f_19);
          arrayList.add(R.drawable.f_20);
          arrayList.add(R.drawable.f_21);
          arrayList.add(R.drawable.f_22);
          arrayList.add(R.drawable.f_23);
          arrayList.add(R.drawable.f_24);
          arrayList.add(R.drawable.f_25);
          arrayList.add(R.drawable.f_26);
          arrayList.add(R.drawable.f_27);
          arrayList.add(R.drawable.f_28);
          arrayList.add(R.drawable.f_29);
          arrayList.add(R.drawable.f_30);
          arrayList.add(R.drawable.f_31);
          arrayList.add(R.drawable.f_32);
          arrayList.add(R.drawable.f_33);
          arrayList.add(R.drawable.f_34);
          arrayList.add(R.drawable.f_35);
          arrayList.add(R.drawable.f_36);
          arrayList.add(R.drawable.f_37);
          arrayList.add(R.drawable.f_38);
          arrayList.add(R.drawable.f_39);
          arrayList.add(R.drawable.f_40);
          arrayList.add(R.drawable.f_41);
          arrayList.add(R.drawable.f_42);
          arrayList.add(R.drawable.f_43);
          arrayList.add(R.drawable.f_44);
          arrayList.add(R.drawable.f_45);
          arrayList.add(R.drawable.f_46);
          arrayList.add(R.drawable.f_47);
          arrayList.add(R.drawable.f_48);
          arrayList.add(R.drawable.f_49);
          arrayList.add(R.drawable.f_50);
          arrayList.add(R.drawable.f_51);
          arrayList.add(R.drawable.f_52);
          arrayList.add(R.drawable.f_53);
          arrayList.add(R.drawable.f_54);
          arrayList.add(R.drawable.f_55);
          arrayList.add(R.drawable.f_56);
          arrayList.add(R.drawable.f_57);
          arrayList.add(R.drawable.f_58);
          arrayList.add(R.drawable.f_59);
          arrayList.add(R.drawable.f_60);
          arrayList.add(R.drawable.f_61);
          arrayList.add(R.drawable.f_62);
          arrayList.add(R.drawable.f_63);
          arrayList.add(R.drawable.f_64);
          arrayList.add(R.drawable.f_65);
          break;
        case 2:
          arrayList.add(R.drawable.e_1);
          arrayList.add(R.drawable.e_2);
          arrayList.add(R.drawable.e_3);
          arrayList.add(R.drawable.e_4);
          arrayList.add(R.drawable.e_5);
          arrayList.add(R.drawable.e_6);
          arrayList.add(R.drawable.e_7);
          arrayList.add(R.drawable.e_8);
          arrayList.add(R.drawable.e_9);
          arrayList.add(R.drawable.e_10);
          arrayList.add(R.drawable.e_11);
          arrayList.add(R.drawable.e_12);
          arrayList.add(R.drawable.e_13);
          arrayList.add(R.drawable.e_14);
          arrayList.add(R.drawable.e_15);
          arrayList.add(R.drawable.e_16);
          arrayList.add(R.drawable.e_17);
          arrayList.add(R.drawable.e_18);
          arrayList.add(R.drawable.e_19);
          arrayList.add(R.drawable.e_20);
          arrayList.add(R.drawable.e_21);
          arrayList.add(R.drawable.e_22);
          arrayList.add(R.drawable.e_23);
          arrayList.add(R.drawable.e_24);
          arrayList.add(R.drawable.e_25);
          arrayList.add(R.drawable.e_26);
          arrayList.add(R.drawable.e_27);
          arrayList.add(R.drawable.e_28);
          arrayList.add(R.drawable.e_29);
          arrayList.add(R.drawable.e_30);
          arrayList.add(R.drawable.e_31);
          arrayList.add(R.drawable.e_32);
          arrayList.add(R.drawable.e_33);
          arrayList.add(R.drawable.e_34);
          arrayList.add(R.drawable.e_35);
          arrayList.add(R.drawable.e_36);
          arrayList.add(R.drawable.e_37);
          arrayList.add(R.drawable.e_38);
          arrayList.add(R.drawable.e_39);
          arrayList.add(R.drawable.e_40);
          arrayList.add(R.drawable.e_41);
          arrayList.add(R.drawable.e_42);
          arrayList.add(R.drawable.e_43);
          arrayList.add(R.drawable.e_44);
          arrayList.add(R.drawable.e_45);
          arrayList.add(R.drawable.e_46);
          arrayList.add(R.drawable.e_47);
          arrayList.add(R.drawable.e_48);
          arrayList.add(R.drawable.e_49);
          arrayList.add(R.drawable.e_50);
          break;
        case 3:
          arrayList.add(R.drawable.l_1);
          arrayList.add(R.drawable.l_2);
          arrayList.add(R.drawable.l_3);
          arrayList.add(R.drawable.l_4);
          arrayList.add(R.drawable.l_5);
          arrayList.add(R.drawable.l_6);
          arrayList.add(R.drawable.l_7);
          arrayList.add(R.drawable.l_8);
          arrayList.add(R.drawable.l_9);
          arrayList.add(R.drawable.l_10);
          arrayList.add(R.drawable.l_11);
          arrayList.add(R.drawable.l_12);
          arrayList.add(R.drawable.l_13);
          arrayList.add(R.drawable.l_14);
          arrayList.add(R.drawable.l_15);
          arrayList.add(R.drawable.l_16);
          arrayList.add(R.drawable.l_17);
          arrayList.add(R.drawable.l_18);
          arrayList.add(R.drawable.l_19);
          arrayList.add(R.drawable.l_20);
          arrayList.add(R.drawable.l_21);
          arrayList.add(R.drawable.l_22);
          arrayList.add(R.drawable.l_23);
          arrayList.add(R.drawable.l_24);
          arrayList.add(R.drawable.l_25);
          arrayList.add(R.drawable.l_26);
          arrayList.add(R.drawable.l_27);
          arrayList.add(R.drawable.l_28);
          arrayList.add(R.drawable.l_29);
          arrayList.add(R.drawable.l_30);
          arrayList.add(R.drawable.l_31);
          arrayList.add(R.drawable.l_32);
          arrayList.add(R.drawable.l_33);
          arrayList.add(R.drawable.l_34);
          arrayList.add(R.drawable.l_35);
          arrayList.add(R.drawable.l_36);
          arrayList.add(R.drawable.l_37);
          arrayList.add(R.drawable.l_38);
          arrayList.add(R.drawable.l_39);
          arrayList.add(R.drawable.l_40);
          arrayList.add(R.drawable.l_41);
          arrayList.add(R.drawable.l_42);
          arrayList.add(R.drawable.l_43);
          arrayList.add(R.drawable.l_44);
          arrayList.add(R.drawable.l_45);
          arrayList.add(R.drawable.l_46);
          arrayList.add(R.drawable.l_47);
          arrayList.add(R.drawable.l_48);
          arrayList.add(R.drawable.l_49);
          arrayList.add(R.drawable.l_50);
          break;
        case 4:
          arrayList.add(R.drawable.t_1);
          arrayList.add(R.drawable.t_2);
          arrayList.add(R.drawable.t_3);
          arrayList.add(R.drawable.t_4);
          arrayList.add(R.drawable.t_5);
          arrayList.add(R.drawable.t_6);
          arrayList.add(R.drawable.t_7);
          arrayList.add(R.drawable.t_8);
          arrayList.add(R.drawable.t_9);
          arrayList.add(R.drawable.t_10);
          arrayList.add(R.drawable.t_11);
          arrayList.add(R.drawable.t_12);
          arrayList.add(R.drawable.t_13);
          arrayList.add(R.drawable.t_14);
          arrayList.add(R.drawable.t_15);
          arrayList.add(R.drawable.t_16);
          arrayList.add(R.drawable.t_17);
          arrayList.add(R.drawable.t_18);
          arrayList.add(R.drawable.t_19);
          arrayList.add(R.drawable.t_20);
          arrayList.add(R.drawable.t_21);
          arrayList.add(R.drawable.t_22);
          arrayList.add(R.drawable.t_23);
          arrayList.add(R.drawable.t_24);
          arrayList.add(R.drawable.t_25);
          arrayList.add(R.drawable.t_26);
          arrayList.add(R.drawable.t_27);
          arrayList.add(R.drawable.t_28);
          arrayList.add(R.drawable.t_29);
          arrayList.add(R.drawable.t_30);
          arrayList.add(R.drawable.t_31);
          arrayList.add(R.drawable.t_32);
          arrayList.add(R.drawable.t_33);
          arrayList.add(R.drawable.t_34);
          arrayList.add(R.drawable.t_35);
          arrayList.add(R.drawable.t_36);
          arrayList.add(R.drawable.t_37);
          arrayList.add(R.drawable.t_38);
          arrayList.add(R.drawable.t_39);
          arrayList.add(R.drawable.t_40);
          arrayList.add(R.drawable.t_41);
          arrayList.add(R.drawable.t_42);
          arrayList.add(R.drawable.t_43);
          arrayList.add(R.drawable.t_44);
          arrayList.add(R.drawable.t_45);
          arrayList.add(R.drawable.t_46);
          arrayList.add(R.drawable.t_47);
          arrayList.add(R.drawable.t_48);
          arrayList.add(R.drawable.t_49);
          break;
      }
      // The filled list is attached before the group is added, so each group in the list is
      // complete.
      stickerGroup.setDrawableIds(arrayList);
      stickerGroups.add(stickerGroup);
    }
  }

  /**
   * Returns the names under the given asset folder, or null when the folder is empty or cannot be
   * listed, since the IOException is caught and swallowed.
   */
  private String[] listAssetFiles(String path) {
    String[] list;
    try {
      list = this.getAssets().list(path);
      if (list.length > 0) {
        return list;
      }

    } catch (IOException e) {

    }
    return null;
  }

  // Collects all regular files below the given folder
  private List<File> listFilesRecursively(File directory) {
    ArrayList<File> result = new ArrayList<>();
    // Recurses once per nested folder level, so the call depth follows the depth of the folder
    // tree.
    for (File child : directory.listFiles()) {
      if (child.isDirectory()) {
        result.addAll(listFilesRecursively(child));
      } else {
        result.add(child);
      }
    }
    return result;
  }

  public void onBackPressed()
  {

    // Clearing the static flag before finishing lets code that runs after this screen see that the
    // picker was left by the back path.
    NewStickerActivity.stickerSelected = false;
    // RESULT_OK is sent even though no sticker is passed back in an intent.
    setResult(RESULT_OK);
    // finish is called directly in place of the default back handling, so the result set above is
    // the one delivered.
    finish();
  }


  /**
   * Gives the pager one page per group; getItem is only called when the fragment manager has no
   * stored fragment for that position.
   */
  class StickerPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();


    public StickerPagerAdapter(FragmentManager fm) {

      super(fm);
    }

    @Override
    public Fragment getItem(int position) {

      Bundle bundle = new Bundle();
      // The position goes in as a string, so page 3 receives "3" as its id.
      bundle.putString("id", "" + position);
      // Every page gets the whole group list plus its own index rather than only its own group;
      // the fragment is expected to pick its group by that index. Putting it in a Bundle as
      // Serializable means the groups must be serializable when the bundle is saved.
      bundle.putSerializable("mylist", NewStickerActivity.this.stickerGroups);
      StickerListFragment fragment = new StickerListFragment();
      fragment.setArguments(bundle);
      return fragment;
    }

    @Override
    public int getCount() {
      // Reads the live list, so the tab count is the number of folder groups plus the number of
      // bundled groups.
      return stickerGroups.size();
    }



    @Override
    public CharSequence getPageTitle(int position) {

      // Each tab is named after its group, so folder groups placed first keep their own names.
      return stickerGroups.get(position).getName();
    }
  }
}
