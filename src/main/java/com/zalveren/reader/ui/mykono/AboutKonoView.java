/*
 * Builds the About screen of the My Kono section and turns each tapped entry into an action. Most
 * entries only post a GoToFragmentEvent on the default EventBus, leaving the navigation to a
 * subscriber. The feedback entry opens the UserVoice SDK directly, and the upgrade entry calls the
 * injected VersionManager. The managers and mContext used here are fields inherited from
 * BaseFragment.
 */
package com.zalveren.reader.ui.mykono;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;
import com.zalveren.reader.api.VersionManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.bus.GoToFragmentEvent.WebPageUrl;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.uservoice.uservoicesdk.Config;
import com.uservoice.uservoicesdk.UserVoice;

import org.greenrobot.eventbus.EventBus;

public class AboutKonoView extends BaseFragment
{
	@SuppressWarnings("unused")
	private static final String TAG = AboutKonoView.class.getSimpleName();

	@BindView(R.id.version)
	TextView mVersion;

	@BindView(R.id.check_upgrade)
	TextView mCheckVersionField;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.about_kono, container, false);
		// Must run before mVersion or mCheckVersionField is touched below; it also connects the
		// @OnClick handlers to views of this layout.
		ButterKnife.bind(this, view);

		ToolBarHelper.setupToolbar(getActivity(), R.string.my_kono_title_about_kono, true, false);
		// The version is a fixed literal fed into the R.string.version format, and the same
		// literal is written into the contact email body.
		mVersion.setText(getString(R.string.version, "1.2.1"));

		// In non-production builds the entry is GONE, so onClickCheckUpgrade cannot be reached
		// through it.
		mCheckVersionField.setVisibility(KonoApplication.isProdBuild() ? View.VISIBLE : View.GONE);

		if(getActivity() != null)
		{
			mNavigationManager.showBottomBar(getActivity(), GoToFragmentEvent.TargetFragment.MY_KONO);
		}
		return view;
	}

	@OnClick(R.id.user_voice)
	public void onClickUserVoice()
	{
		// launchUserVoice needs an activity, so a tap after detach does nothing.
		if(getActivity() == null)
		{
			return;
		}

		Config config = new Config("feedback.reader.example");
		config.setShowForum(false);
		config.setShowContactUs(true);
		config.setShowPostIdea(false);
		config.setShowKnowledgeBase(true);
		// getUserInfo() is dereferenced three times with no null check, so it has to return a user
		// object here.
		config.identifyUser(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().nickname, mKonoUserManager.getUserInfo().primary_email);
		UserVoice.init(config, mContext);
		UserVoice.launchUserVoice(getActivity());
	}

	@OnClick(R.id.facebook)
	public void onClickFacebook()
	{
		// Only posts the event; opening the URL is left to whatever subscribes to
		// GoToFragmentEvent.
		EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.LINK, "https://www.facebook.com/n/?example_reader"));
	}

	@OnClick(R.id.instagram)
	public void onClickInstagram()
	{
		EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.LINK, "https://www.instagram.com/example_reader"));
	}

	@OnClick(R.id.privacy)
	public void onClickPrivacy()
	{
		WebPageUrl wpu = new WebPageUrl("https://a.reader.example/aycr_terms/privacy.html", getString(R.string.my_kono_title_privacy));
		EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.MYKONO_WEBPAGE, wpu));
	}

	@OnClick(R.id.termOfService)
	public void onClickTermOfService()
	{
		WebPageUrl wpu = new WebPageUrl("https://a.reader.example/aycr_terms/terms.html", getString(R.string.my_kono_title_term_of_service));
		EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.MYKONO_WEBPAGE, wpu));
	}

	@OnClick(R.id.contact_us)
	public void onClickContactUs()
	{
		Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
		String uriText = "mailto:support@reader.example?subject=problem report&body=";
		uriText = uriText + "\n\n\n\n\n\n\n\n\n\n\n";
		uriText = uriText + "---------------------------------\n\n";
		uriText = uriText + getString(R.string.my_kono_keep_info) + "：";
		uriText = uriText + "\n\n";
		uriText = uriText + "reader version: " + "1.2.1" + "\n";
		uriText = uriText + "Android Version: " + Build.VERSION.RELEASE + "\n";
		uriText = uriText + "Phone Manufacture: " + Build.MANUFACTURER + "\n";
		uriText = uriText + "Phone Model: " + Build.MODEL;
		uriText = uriText + "\nUser Kid:" + mKonoUserManager.getUserInfo().kid;
		uriText = uriText + "\n\n---------------------------------";
		// Only spaces are percent-encoded before Uri.parse, e.g. "problem report" becomes
		// "problem%20report"; newlines and the other characters pass through as they are.
		uriText = uriText.replace(" ", "%20");

		emailIntent.setData(Uri.parse(uriText));

		// The chooser is not started here; it travels inside a CREATE_INTENT event for a
		// subscriber to launch.
		Intent chooser = Intent.createChooser(emailIntent, getString(R.string.my_kono_title_contact_us));
		EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.CREATE_INTENT, chooser));
	}

	@OnClick(R.id.check_upgrade)
	public void onClickCheckUpgrade()
	{
		if(!mNetworkManager.hasValidInternet())
		{
			ErrorMessageHandler.showToast(getActivity(), R.string.internet_error);
		}
		else if(getActivity() != null)
		{
			// Get the newest version
			mVersionManager.forceCheckUpdate(getActivity(), new VersionManager.Callback()
			{
				@Override
				public void onStart()
				{
					mCheckVersionField.setEnabled(false);
				}

				@Override
				public void onComplete()
				{
					mCheckVersionField.setEnabled(true);
				}
			});
		}
	}
}
