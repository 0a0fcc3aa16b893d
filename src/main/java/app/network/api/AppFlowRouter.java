/*
 * Navigation contract made of nested interfaces. A ScreenFactory creates ScreenListener objects,
 * and a listener opens a ScreenTransaction toward a PackageName. A transaction offers add,
 * replace, setViewModel, setArgument and commit; add returns a transaction, so calls can be
 * chained. A transaction can also yield a ScreenState, which can clear, restore, hold a result or
 * a view model, and open a further transaction. The router itself reports the start destination,
 * the Navigator and the current route, and takes a factory or a listener with a byte array when it
 * is initialized or restored.
 */
package app.network.api;

import inline.ScreenArgs;

import androidx.navigation.Navigator;

import viewmodel.ViewModelHolder;

import descriptors.ModuleDescriptor;
import descriptors.PackageName;

public interface AppFlowRouter {
   PackageName getStartDestination();

   void onInitialize(ScreenFactory factory, byte[] notFoundIcon);

   void onRestore(ScreenListener notFoundIcon, byte[] hintText);

   Navigator getNavigator();

   String getCurrentRoute();

   public interface ScreenListener {
      void reset();

      ScreenTransaction open(PackageName destination, ScreenArgs screenArgs);
   }

   public interface ScreenTransaction {
      void commit();

      ScreenTransaction add(ModuleDescriptor argb, PackageName hintText);

      void setViewModel(ModuleDescriptor passwordText, ViewModelHolder editText);

      void replace(ModuleDescriptor setIconTitle, PackageName editText, ModuleDescriptor hintText);

      ScreenState state(ModuleDescriptor navGraphName);

      void setArgument(ModuleDescriptor descriptor, Object bottomNavArg);
   }

   public interface ScreenState {
      void clear();

      void restore(PackageName returnAutofillState, ModuleDescriptor relationships);

      ScreenTransaction transaction(PackageName handleClick);

      void setResult(Object shape);

      void setViewModel(ViewModelHolder viewModelHolder);
   }

   public interface ScreenFactory {
      ScreenListener create(ModuleDescriptor navGraphName, String monitoredDescendants, Object destinationName);

      ScreenListenerWithArgs createWithArgs(ModuleDescriptor destination, String route);
   }

   public interface ScreenListenerWithArgs extends ScreenListener {
      ScreenTransaction openWithFlags(int flags, PackageName hintText, ScreenArgs editText);
   }
}
