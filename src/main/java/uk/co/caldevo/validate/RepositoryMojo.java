/*
 * Implements the repository goal: opens the git repository supplied by the shared base class and
 * logs its directory.
 */
package uk.co.caldevo.validate;

import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.Mojo;
import org.eclipse.jgit.lib.Repository;

/**
 * Logs the project's enclosing git repository
 */
@Mojo(name = "repository")
public class RepositoryMojo extends AbstractValidationMojo {

	public void execute() throws MojoExecutionException {
		// Try-with-resources closes the repository even when logging throws.
		try (Repository repo = getRepo()) {
			getLog().info("Git repository: " + repo.getDirectory());
		}
	}
}
