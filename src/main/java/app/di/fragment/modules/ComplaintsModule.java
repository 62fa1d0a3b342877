/*
 * Registers the complaint screens' fragments for injection: each method makes Dagger generate a
 * child subcomponent and a ClassKey map entry for that fragment class.
 */
package app.di.fragment.modules;

import com.ixvirel.adanielectricity.ui.main.complaints.ComplaintFragment;
import com.ixvirel.adanielectricity.ui.main.complaints.ComplaintStatusFrag;
import com.ixvirel.adanielectricity.ui.main.complaints.OutageFragment;
import com.ixvirel.adanielectricity.ui.main.complaints.StreetComplaintMapFrag;
import com.ixvirel.adanielectricity.ui.main.home.RegisterComplaintFrag;

import app.di.target.RegisterComplaintFragment;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** The injectors of the complaint screens' fragments (complaints tab and street-light complaint). */
@Module
public abstract class ComplaintsModule {

    /**
     * Only the return type matters; the fragment gets its bindings from the activity graph that
     * includes this module through ViewBindingModule.
     */
    @ContributesAndroidInjector
    abstract ComplaintFragment complaintFragment();

    @ContributesAndroidInjector
    abstract ComplaintStatusFrag complaintStatusFrag();

    @ContributesAndroidInjector
    abstract OutageFragment outageFragment();

    @ContributesAndroidInjector
    abstract RegisterComplaintFrag registerComplaintFrag();

    /**
     * RegisterComplaintFragment and RegisterComplaintFrag are separate classes, each under its own
     * key.
     */
    @ContributesAndroidInjector
    abstract RegisterComplaintFragment registerComplaintFragment();

    @ContributesAndroidInjector
    abstract StreetComplaintMapFrag streetComplaintMapFrag();
}
