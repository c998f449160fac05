/*
 * Wraps a runtime permission request in an Observable that emits one boolean and completes. Each
 * subscription checks the permissions first. Only when some are missing on Android M or later does
 * it add a headless fragment, which asks the user and emits the result through the emitter it was
 * handed.
 */
package com.dalsatec.exam.util.rxPermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 *      Runtime permission request as an Observable that emits once: true when all are granted.
 */
public class RxPermissions {

	/**
	 * This is the tag under which the headless fragment is added.
	 */
	private static final String TAG = "RxPermissionsFragment";

	private final Activity activity;

	public RxPermissions(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 申请权限, 全部授予时发出 true, 否则发出 false (在主线程订阅)
	 */
	public Observable<Boolean> request(final String... permissions) {
		return Observable.create(new ObservableOnSubscribe<Boolean>() {
			@Override
			public void subscribe(ObservableEmitter<Boolean> emitter) {
				if (activity == null) {
					emitter.onNext(false);
					emitter.onComplete();
					return;
				}
				// Every permission is checked, and a single missing one is enough to start a
				// request.
				boolean allGranted = true;
				for (String permission : permissions) {
					if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
						allGranted = false;
					}
				}
				// Below Android M, permissions are granted at install, so true is emitted even if
				// the check failed.
				if (allGranted || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
					emitter.onNext(true);
					emitter.onComplete();
					return;
				}
				// The headless fragment needs the support fragment manager, and a finishing
				// activity would never show the dialog.
				if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
					emitter.onNext(false);
					emitter.onComplete();
					return;
				}
				FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
				PermissionFragment fragment = new PermissionFragment();
				// The emitter and permissions are passed in fields, not arguments, so a fragment
				// recreated by the system has neither.
				fragment.emitter = emitter;
				fragment.permissions = permissions;
				// Committing now runs the fragment's onCreate right away when the activity is
				// already created, which sends the request.
				fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
			}
		});
	}

	/** Headless fragment that asks for the permissions and reports the result. */
	public static class PermissionFragment extends Fragment {
		private static final int REQUEST_CODE = 42;
		ObservableEmitter<Boolean> emitter;
		String[] permissions;

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			if (permissions == null) {
				// 被系统重建, 已没有订阅者
				remove();
				return;
			}
			requestPermissions(permissions, REQUEST_CODE);
		}

		@Override
		public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
			if (requestCode != REQUEST_CODE) {
				return;
			}
			// An interrupted request delivers no results, and granted then starts and stays false.
			boolean granted = grantResults.length > 0;
			for (int result : grantResults) {
				if (result != PackageManager.PERMISSION_GRANTED) {
					granted = false;
				}
			}
			// A disposed subscriber gets nothing, but the fragment is still removed.
			if (emitter != null && !emitter.isDisposed()) {
				emitter.onNext(granted);
				emitter.onComplete();
			}
			// Clearing the emitter keeps a repeated callback from emitting a second time.
			emitter = null;
			remove();
		}

		private void remove() {
			if (getFragmentManager() != null) {
				getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
			}
		}
	}
}
