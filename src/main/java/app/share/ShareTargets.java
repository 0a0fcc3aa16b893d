/*
 * Adds one item to the receiver for each ResolveInfo from c_2.a.j(context), labelled with the
 * target's loaded label and given S.a_2(i). Selecting an item passes the context, target, isPromo,
 * description and a1_2.b(screenshotRect) to c_2.a.e(), then closes the g_2. Items are added only
 * when y_2.e is set, a1_2.h(screenshotRect) is false and the description is non-empty.
 */
package app.share;

import Q.c_2;

import R.a_2;

import S.g_2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import j1.a1_2;

import java.util.List;

import kotlin.Unit;

import y.y_2;

public abstract class ShareTargets {
	public static final void addShareTargets(a_2 $this$addShareTargets, Context context, boolean isPromo, CharSequence contentDescription, long screenshotRect) {
		List resolveInfos;
		if (y_2.e && !a1_2.h(screenshotRect) && contentDescription.length() != 0) {
			PackageManager pm = context.getPackageManager();
			resolveInfos = c_2.a.j(context);
			// With no targets the method returns before either d() call, so the receiver is not
			// touched.
			if (resolveInfos.isEmpty()) {
				return;
			}
			$this$addShareTargets.d();
			int i = 0;
			int n = resolveInfos.size();
			while (i < n) {
				ResolveInfo resolveInfo = (ResolveInfo)resolveInfos.get(i);
				R.c_2.b($this$addShareTargets, new S.a_2(i), resolveInfo.loadLabel(pm).toString(), 0, it -> addShareTargets$lambda$1$lambda$0(context, resolveInfo, isPromo, contentDescription, screenshotRect, (g_2) it), 4, null);
				i = i + 1;
			}
			$this$addShareTargets.d();
		}
	}

	private static final Unit addShareTargets$lambda$1$lambda$0(Context $context, ResolveInfo $resolveInfo, boolean $isPromo, CharSequence $contentDescription, long $screenshotRect, g_2 it) {
		c_2.a.e().invoke($context, $resolveInfo, $isPromo, $contentDescription, a1_2.b($screenshotRect));
		it.close();
		return Unit.INSTANCE;
	}

}
