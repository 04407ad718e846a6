// Stand-in for androidx ViewPager2's accessibility provider under a renamed package: the pager it acts on.
package pager;

public class PagerAccessibility {
    public Object viewPager;
}
