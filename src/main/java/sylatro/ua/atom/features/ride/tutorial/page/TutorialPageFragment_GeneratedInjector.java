/*
 * Declares one method that injects dependencies into a TutorialPageFragment instance.
 */
package sylatro.ua.atom.features.ride.tutorial.page;

public interface TutorialPageFragment_GeneratedInjector {
  void injectTutorialPageFragment(TutorialPageFragment tutorialPageFragment);
}
